/*
 * Builds IterableRepoImpl from the same API type that IterableModule_Companion_IterableApiFactory
 * provides, plus an AccessCodeRepo. get() resolves both providers and forwards them to the
 * constructor through newInstance.
 */
package com.solveren.iterable.data;

import com.solveren.account.AccessCodeRepo;

import dagger.internal.DaggerGenerated;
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
public final class IterableRepoImpl_Factory implements Factory<IterableRepoImpl> {
  private final Provider<NoomIterableApi> iterableApiProvider;

  private final Provider<AccessCodeRepo> accessCodeRepoProvider;

  public IterableRepoImpl_Factory(Provider<NoomIterableApi> iterableApiProvider,
      Provider<AccessCodeRepo> accessCodeRepoProvider) {
    this.iterableApiProvider = iterableApiProvider;
    this.accessCodeRepoProvider = accessCodeRepoProvider;
  }

  @Override
  public IterableRepoImpl get() {
    // Both providers are read on every call, API first, and a new repo is returned each time. If
    // the API provider throws, the access code repo is never requested.
    return newInstance(iterableApiProvider.get(), accessCodeRepoProvider.get());
  }

  public static IterableRepoImpl_Factory create(Provider<NoomIterableApi> iterableApiProvider,
      Provider<AccessCodeRepo> accessCodeRepoProvider) {
    return new IterableRepoImpl_Factory(iterableApiProvider, accessCodeRepoProvider);
  }

  public static IterableRepoImpl newInstance(NoomIterableApi iterableApi, AccessCodeRepo accessCodeRepo) {
    return new IterableRepoImpl(iterableApi, accessCodeRepo);
  }
}
