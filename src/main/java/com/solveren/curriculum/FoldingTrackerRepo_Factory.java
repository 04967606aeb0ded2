/*
 * Builds FoldingTrackerRepo instances from a RawTrackerRepo provider and a provider of a
 * TrackerRepoTransformer list. get() resolves the delegate at once but hands over the transformer
 * list wrapped in a Lazy. The list is therefore obtained only when the repo first asks for it.
 */
package com.solveren.curriculum;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FoldingTrackerRepo_Factory implements Factory<FoldingTrackerRepo> {
  private final Provider<RawTrackerRepo> delegateProvider;

  private final Provider<java.util.List<TrackerRepoTransformer>> transformersProvider;

  public FoldingTrackerRepo_Factory(Provider<RawTrackerRepo> delegateProvider,
      Provider<java.util.List<TrackerRepoTransformer>> transformersProvider) {
    this.delegateProvider = delegateProvider;
    this.transformersProvider = transformersProvider;
  }

  @Override
  public FoldingTrackerRepo get() {
    // DoubleCheck.lazy memoizes the first value for each Lazy, so each new repo calls
    // transformersProvider at most once. Two get() calls create two separate Lazy wrappers, so the
    // provider may be asked twice.
    return newInstance(delegateProvider.get(), DoubleCheck.lazy(transformersProvider));
  }

  public static FoldingTrackerRepo_Factory create(Provider<RawTrackerRepo> delegateProvider,
      Provider<java.util.List<TrackerRepoTransformer>> transformersProvider) {
    return new FoldingTrackerRepo_Factory(delegateProvider, transformersProvider);
  }

  public static FoldingTrackerRepo newInstance(RawTrackerRepo delegate, Lazy<java.util.List<TrackerRepoTransformer>> transformers) {
    return new FoldingTrackerRepo(delegate, transformers);
  }
}
