/*
 * Assembles the configuration provider for the anonymous path from four dependencies: a
 * configuration API client, an installation-id provider, an Android Context and a coroutine scope.
 * get() resolves them in that order and passes them, with the held AppModule, to
 * anonymousConfigurationProvider, whose result must be non-null. The static method and create
 * mirror get() for callers that wire the graph directly. No provider is resolved until get(), and
 * nothing is cached between calls.
 */
package com.solveren.di;

import android.content.Context;

import com.solveren.parameters.providers.noom.configuration.NoomConfigurationApi;
import com.solveren.parameters.providers.noom.configuration.NoomConfigurationProvider;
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
public final class AppModule_AnonymousConfigurationProviderFactory implements Factory<NoomConfigurationProvider> {
  /**
   * The provide method is an instance method, so the module object is kept alongside the
   * providers.
   */
  private final AppModule module;

  private final Provider<NoomConfigurationApi> anonymousNoomConfigurationApiProvider;

  private final Provider<InstallationIdProvider> installationIdProvider;

  private final Provider<Context> contextProvider;

  /**
   * The scope is passed through untouched; this class neither creates nor cancels it.
   */
  private final Provider<CoroutineScope> scopeProvider;

  public AppModule_AnonymousConfigurationProviderFactory(AppModule module,
      Provider<NoomConfigurationApi> anonymousNoomConfigurationApiProvider,
      Provider<InstallationIdProvider> installationIdProvider, Provider<Context> contextProvider,
      Provider<CoroutineScope> scopeProvider) {
    this.module = module;
    this.anonymousNoomConfigurationApiProvider = anonymousNoomConfigurationApiProvider;
    this.installationIdProvider = installationIdProvider;
    this.contextProvider = contextProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public NoomConfigurationProvider get() {
    // Arguments are evaluated left to right: API, installation id, Context, then scope; a throw
    // from an earlier provider leaves the later ones unasked.
    return anonymousConfigurationProvider(module, anonymousNoomConfigurationApiProvider.get(), installationIdProvider.get(), contextProvider.get(), scopeProvider.get());
  }

  public static NoomConfigurationProvider anonymousConfigurationProvider(AppModule instance,
      NoomConfigurationApi anonymousNoomConfigurationApi,
      InstallationIdProvider installationIdProvider, Context context, CoroutineScope scope) {
    // Throws NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.anonymousConfigurationProvider(anonymousNoomConfigurationApi, installationIdProvider, context, scope));
  }

  public static AppModule_AnonymousConfigurationProviderFactory create(AppModule module,
      Provider<NoomConfigurationApi> anonymousNoomConfigurationApiProvider,
      Provider<InstallationIdProvider> installationIdProvider, Provider<Context> contextProvider,
      Provider<CoroutineScope> scopeProvider) {
    // Only stores the providers in constructor order; no dependency is resolved here.
    return new AppModule_AnonymousConfigurationProviderFactory(module, anonymousNoomConfigurationApiProvider, installationIdProvider, contextProvider, scopeProvider);
  }
}
