/*
 * Builds BodyScanFinalizerReducer objects for Dagger from four providers: a body-scan repo,
 * parameters, a preferences repo and a coroutine scope. The constructor only stores the providers.
 * get() asks each provider for a value and hands the four values to newInstance, which calls the
 * reducer's constructor in that same order. create() is the static entry point that wraps the
 * providers into a factory.
 */
package com.solveren.bodyscan.userflow;

import com.solveren.bodyscan.data.BodyScanPreferencesRepo;
import com.solveren.bodyscan.data.BodyScanRepo;
import com.solveren.parameters.Parameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

/**
 * The empty scope and qualifier metadata mean the binding is unscoped, so each get() call yields a
 * new reducer rather than a shared one.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BodyScanFinalizerReducer_Factory implements Factory<BodyScanFinalizerReducer> {
  private final Provider<BodyScanRepo> repoProvider;

  private final Provider<Parameters> parametersProvider;

  private final Provider<BodyScanPreferencesRepo> preferencesRepoProvider;

  private final Provider<CoroutineScope> backgroundScopeProvider;

  public BodyScanFinalizerReducer_Factory(Provider<BodyScanRepo> repoProvider,
      Provider<Parameters> parametersProvider,
      Provider<BodyScanPreferencesRepo> preferencesRepoProvider,
      Provider<CoroutineScope> backgroundScopeProvider) {
    this.repoProvider = repoProvider;
    this.parametersProvider = parametersProvider;
    this.preferencesRepoProvider = preferencesRepoProvider;
    this.backgroundScopeProvider = backgroundScopeProvider;
  }

  @Override
  public BodyScanFinalizerReducer get() {
    // Java evaluates the arguments left to right, so the repo, parameters, preferences and scope
    // providers are each called once per get(), in that order.
    return newInstance(repoProvider.get(), parametersProvider.get(), preferencesRepoProvider.get(), backgroundScopeProvider.get());
  }

  public static BodyScanFinalizerReducer_Factory create(Provider<BodyScanRepo> repoProvider,
      Provider<Parameters> parametersProvider,
      Provider<BodyScanPreferencesRepo> preferencesRepoProvider,
      Provider<CoroutineScope> backgroundScopeProvider) {
    return new BodyScanFinalizerReducer_Factory(repoProvider, parametersProvider, preferencesRepoProvider, backgroundScopeProvider);
  }

  public static BodyScanFinalizerReducer newInstance(BodyScanRepo repo, Parameters parameters,
      BodyScanPreferencesRepo preferencesRepo, CoroutineScope backgroundScope) {
    return new BodyScanFinalizerReducer(repo, parameters, preferencesRepo, backgroundScope);
  }
}
