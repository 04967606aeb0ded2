/*
 * Assembles the feature-flags provider for the anonymous path from a feature-flags API, an
 * installation-id provider, an Android Context and a coroutine scope. get() resolves those four
 * providers in order and hands them, with the held AppModule, to anonymousFeatureFlagsProvider,
 * rejecting a null result. Apart from the API type and module method it follows the same shape as
 * the anonymous configuration factory.
 */
package com.solveren.di;

import android.content.Context;

import com.solveren.parameters.providers.noom.featureflags.NoomFeatureFlagsApi;
import com.solveren.parameters.providers.noom.featureflags.NoomFeatureFlagsProvider;
import com.solveren.parameters.providers.utils.InstallationIdProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_AnonymousFeatureFlagsProviderFactory implements Factory<NoomFeatureFlagsProvider> {
  private final AppModule module;

  /**
   * Resolved only inside get(), so constructing the factory does not build the API client.
   */
  private final Provider<NoomFeatureFlagsApi> featureFlagsApiProvider;

  private final Provider<InstallationIdProvider> installationIdProvider;

  private final Provider<Context> contextProvider;

  /**
   * Passed through as is; the factory does not manage the scope's lifetime.
   */
  private final Provider<CoroutineScope> scopeProvider;

  public AppModule_AnonymousFeatureFlagsProviderFactory(AppModule module,
      Provider<NoomFeatureFlagsApi> featureFlagsApiProvider,
      Provider<InstallationIdProvider> installationIdProvider, Provider<Context> contextProvider,
      Provider<CoroutineScope> scopeProvider) {
    this.module = module;
    this.featureFlagsApiProvider = featureFlagsApiProvider;
    this.installationIdProvider = installationIdProvider;
    this.contextProvider = contextProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public NoomFeatureFlagsProvider get() {
    // Java's left-to-right argument evaluation fixes the order: API, installation id, Context,
    // then scope.
    return anonymousFeatureFlagsProvider(module, featureFlagsApiProvider.get(), installationIdProvider.get(), contextProvider.get(), scopeProvider.get());
  }

  public static NoomFeatureFlagsProvider anonymousFeatureFlagsProvider(AppModule instance,
      NoomFeatureFlagsApi featureFlagsApi, InstallationIdProvider installationIdProvider,
      Context context, CoroutineScope scope) {
    // NullPointerException here if the module returns null rather than a provider.
    return Preconditions.checkNotNullFromProvides(instance.anonymousFeatureFlagsProvider(featureFlagsApi, installationIdProvider, context, scope));
  }

  public static AppModule_AnonymousFeatureFlagsProviderFactory create(AppModule module,
      Provider<NoomFeatureFlagsApi> featureFlagsApiProvider,
      Provider<InstallationIdProvider> installationIdProvider, Provider<Context> contextProvider,
      Provider<CoroutineScope> scopeProvider) {
    // Keeps the providers unresolved in constructor order.
    return new AppModule_AnonymousFeatureFlagsProviderFactory(module, featureFlagsApiProvider, installationIdProvider, contextProvider, scopeProvider);
  }
}
