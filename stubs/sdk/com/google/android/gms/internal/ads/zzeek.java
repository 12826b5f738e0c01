// Stand-in for the Google Mobile Ads SDK internal scoping helper zzeek: wraps a provider so that it builds once and caches.
package com.google.android.gms.internal.ads;

public final class zzeek<T> implements zzeew<T> {
  private zzeew<T> source;
  private T value;

  private zzeek(zzeew<T> source) { this.source = source; }

  public static <T> zzeew<T> zzaq(zzeew<T> provider) {
    return provider instanceof zzeek ? provider : new zzeek<>(provider);
  }

  public static <T> zzeew<T> zzar(zzeew<T> provider) { return zzaq(provider); }

  public synchronized T get() {
    if (source != null) {
      value = source.get();
      source = null;
    }
    return value;
  }
}
