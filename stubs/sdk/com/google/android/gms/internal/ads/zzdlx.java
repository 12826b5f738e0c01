// Stand-in for the Google Mobile Ads SDK internal immutable set builder zzdlx: add, add all, build.
package com.google.android.gms.internal.ads;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class zzdlx {
  private final Set<Object> items;

  zzdlx(int expectedSize) { items = new LinkedHashSet<>(expectedSize); }

  public zzdlx zzaf(Object item) { items.add(item); return this; }

  public zzdlx zze(Iterable<?> more) { for (Object item : more) items.add(item); return this; }

  public Set zzaug() { return Collections.unmodifiableSet(new LinkedHashSet<>(items)); }
}
