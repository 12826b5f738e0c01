// Stand-in for the Google Mobile Ads SDK's module marker that the SDK hands to unnamed.AdComponent's constructor.
package unnamed;

public final class ModuleHolder {}
