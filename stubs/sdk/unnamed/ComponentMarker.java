// Stand-in for the Google Mobile Ads SDK's marker that the SDK hands to unnamed.AdServiceComponent's constructor.
package unnamed;

public final class ComponentMarker {}
