/*
 * Dagger factory for InstallReferrerAttributionUseCase, built from providers of an
 * InstallReferrerStore, a FirebaseAnalytics instance and a coroutine scope. get resolves the three
 * providers in constructor order and passes them to newInstance, the one place that calls the
 * constructor. create only wraps the providers. No result is cached, so each get yields a new use
 * case, and whether the store or analytics instance is shared depends on how those providers are
 * scoped.
 */
package com.solveren.analytics.install;

import com.google.firebase.analytics.FirebaseAnalytics;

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
public final class InstallReferrerAttributionUseCase_Factory implements Factory<InstallReferrerAttributionUseCase> {
  private final Provider<InstallReferrerStore> storeProvider;

  private final Provider<FirebaseAnalytics> analyticsProvider;

  private final Provider<CoroutineScope> scopeProvider;

  public InstallReferrerAttributionUseCase_Factory(Provider<InstallReferrerStore> storeProvider,
      Provider<FirebaseAnalytics> analyticsProvider, Provider<CoroutineScope> scopeProvider) {
    this.storeProvider = storeProvider;
    this.analyticsProvider = analyticsProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public InstallReferrerAttributionUseCase get() {
    // If a provider throws, the later ones are not called and no use case is built.
    return newInstance(storeProvider.get(), analyticsProvider.get(), scopeProvider.get());
  }

  public static InstallReferrerAttributionUseCase_Factory create(
      Provider<InstallReferrerStore> storeProvider, Provider<FirebaseAnalytics> analyticsProvider,
      Provider<CoroutineScope> scopeProvider) {
    return new InstallReferrerAttributionUseCase_Factory(storeProvider, analyticsProvider, scopeProvider);
  }

  public static InstallReferrerAttributionUseCase newInstance(InstallReferrerStore store,
      FirebaseAnalytics analytics, CoroutineScope scope) {
    return new InstallReferrerAttributionUseCase(store, analytics, scope);
  }
}
