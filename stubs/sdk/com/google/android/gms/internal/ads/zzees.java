// Stand-in for the Google Mobile Ads SDK internal set provider zzees: collects single and collection providers into one set.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class zzees<T> implements zzeew<Set<T>> {
  private final List<zzeew<? extends T>> singles;
  private final List<zzeew<? extends Collection<? extends T>>> collections;

  private zzees(Builder<T> builder) {
    singles = builder.singles;
    collections = builder.collections;
  }

  public static <T> Builder<T> zzas(int singles, int collections) { return new Builder<>(singles, collections); }

  public Set<T> get() {
    Set<T> set = new LinkedHashSet<>();
    // In this stub a provider that returns null adds null to the set, whereas the SDK's set
    // factory throws a NullPointerException for null elements.
    for (zzeew<? extends T> single : singles) set.add(single.get());
    for (zzeew<? extends Collection<? extends T>> collection : collections) set.addAll(collection.get());
    return Collections.unmodifiableSet(set);
  }

  public static final class Builder<T> {
    private final List<zzeew<? extends T>> singles;
    private final List<zzeew<? extends Collection<? extends T>>> collections;

    private Builder(int singles, int collections) {
      this.singles = new ArrayList<>(singles);
      this.collections = new ArrayList<>(collections);
    }

    public Builder<T> zzas(zzeew<? extends T> provider) { singles.add(provider); return this; }

    public Builder<T> zzat(zzeew<? extends Collection<? extends T>> provider) { collections.add(provider); return this; }

    @SuppressWarnings("rawtypes")
    public zzees zzbgo() { return new zzees<>(this); }
  }
}
