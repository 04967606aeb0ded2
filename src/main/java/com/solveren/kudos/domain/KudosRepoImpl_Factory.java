/*
 * Supplies KudosRepoImpl instances for Dagger by reading an access code repo, a KudosApi and a
 * CoroutineScope from three providers. get() asks each provider once per call, in that order, and
 * passes the results to newInstance. The factory keeps no instance, so whether a repo is reused
 * depends only on how the providers and the callers cache.
 */
package com.solveren.kudos.domain;

import com.solveren.account.AccessCodeRepo;
import com.solveren.kudos.network.KudosApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KudosRepoImpl_Factory implements Factory<KudosRepoImpl> {
  private final Provider<AccessCodeRepo> accessCodeRepoProvider;

  private final Provider<KudosApi> apiProvider;

  private final Provider<CoroutineScope> scopeProvider;

  public KudosRepoImpl_Factory(Provider<AccessCodeRepo> accessCodeRepoProvider,
      Provider<KudosApi> apiProvider, Provider<CoroutineScope> scopeProvider) {
    this.accessCodeRepoProvider = accessCodeRepoProvider;
    this.apiProvider = apiProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public KudosRepoImpl get() {
    // Two get() calls build two distinct repos, even when the providers return the same api and
    // scope.
    return newInstance(accessCodeRepoProvider.get(), apiProvider.get(), scopeProvider.get());
  }

  public static KudosRepoImpl_Factory create(Provider<AccessCodeRepo> accessCodeRepoProvider,
      Provider<KudosApi> apiProvider, Provider<CoroutineScope> scopeProvider) {
    // Only stores the providers, and none of them is read until get().
    return new KudosRepoImpl_Factory(accessCodeRepoProvider, apiProvider, scopeProvider);
  }

  public static KudosRepoImpl newInstance(AccessCodeRepo accessCodeRepo, KudosApi api,
      CoroutineScope scope) {
    return new KudosRepoImpl(accessCodeRepo, api, scope);
  }
}
