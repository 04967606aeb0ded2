/*
 * Builds InterstitialService from the whole Set of InterstitialRepo values plus a coroutine scope.
 * get() resolves the set, then the scope, and passes both to the constructor through newInstance.
 */
package com.solveren.interstitials;

import kotlinx.coroutines.CoroutineScope;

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
public final class InterstitialService_Factory implements Factory<InterstitialService> {
  // Provider of a Set of repos. Nothing in this factory checks its size, so an empty set still
  // produces a service.
  private final Provider<java.util.Set<InterstitialRepo>> reposProvider;

  private final Provider<CoroutineScope> scopeProvider;

  public InterstitialService_Factory(Provider<java.util.Set<InterstitialRepo>> reposProvider,
      Provider<CoroutineScope> scopeProvider) {
    this.reposProvider = reposProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public InterstitialService get() {
    // Each call builds a new service around whatever set the provider returns at that moment.
    return newInstance(reposProvider.get(), scopeProvider.get());
  }

  public static InterstitialService_Factory create(Provider<java.util.Set<InterstitialRepo>> reposProvider,
      Provider<CoroutineScope> scopeProvider) {
    return new InterstitialService_Factory(reposProvider, scopeProvider);
  }

  public static InterstitialService newInstance(java.util.Set<InterstitialRepo> repos, CoroutineScope scope) {
    return new InterstitialService(repos, scope);
  }
}
