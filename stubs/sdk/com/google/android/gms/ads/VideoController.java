// Stand-in for the Google Mobile Ads SDK's VideoController: only its nested callback type, which the ads components name.
package com.google.android.gms.ads;

public final class VideoController {
  public static abstract class VideoLifecycleCallbacks {}
}
