// Stand-in for the Google Mobile Ads SDK internal delegating provider zzeeh: its target is bound after construction.
package com.google.android.gms.internal.ads;

public final class zzeeh<T> implements zzeew<T> {
  private zzeew<T> delegate;

  public T get() {
    if (delegate == null) throw new IllegalStateException("delegate not bound");
    return delegate.get();
  }

  public static <T> void zzbd(zzeew<T> delegating, zzeew<T> delegate) {
    zzeeh<T> provider = (zzeeh<T>) delegating;
    if (provider.delegate != null) throw new IllegalStateException("delegate already bound");
    provider.delegate = delegate;
  }
}
