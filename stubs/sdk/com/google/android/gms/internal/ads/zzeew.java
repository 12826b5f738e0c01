// Stand-in for the Google Mobile Ads SDK internal provider interface zzeew (a Provider<T>), as the ads components call it.
package com.google.android.gms.internal.ads;

public interface zzeew<T> {
  T get();
}
