/*
 * Supplies the feature-flags provider to the dependency graph by resolving five dependencies from
 * their providers and handing them to AppModule.featureFlagsProvider. get() pulls a value from
 * each provider, then delegates to the static featureFlagsProvider method, which calls the module
 * and rejects a null result. Nothing is cached here, so every get() runs the module method again
 * and asks each provider again.
 */
package com.solveren.di;

import android.content.Context;

import com.solveren.account.AccessCodeRepo;
import com.solveren.experiment.assignment.ExperimentAssignmentGate;
import com.solveren.parameters.providers.noom.featureflags.NoomFeatureFlagsApi;
import com.solveren.parameters.providers.noom.featureflags.NoomFeatureFlagsProvider;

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
public final class AppModule_FeatureFlagsProviderFactory implements Factory<NoomFeatureFlagsProvider> {
  /**
   * Module whose featureFlagsProvider method does the actual construction; the reference is shared
   * with any other factory given the same module.
   */
  private final AppModule module;

  /**
   * Each dependency sits behind a Provider, so it is resolved only when get() runs, never when the
   * factory is constructed.
   */
  private final Provider<NoomFeatureFlagsApi> featureFlagsApiProvider;

  private final Provider<AccessCodeRepo> accessCodeRepoProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<ExperimentAssignmentGate> experimentGateProvider;

  public AppModule_FeatureFlagsProviderFactory(AppModule module,
      Provider<NoomFeatureFlagsApi> featureFlagsApiProvider,
      Provider<AccessCodeRepo> accessCodeRepoProvider, Provider<Context> contextProvider,
      Provider<CoroutineScope> scopeProvider,
      Provider<ExperimentAssignmentGate> experimentGateProvider) {
    this.module = module;
    this.featureFlagsApiProvider = featureFlagsApiProvider;
    this.accessCodeRepoProvider = accessCodeRepoProvider;
    this.contextProvider = contextProvider;
    this.scopeProvider = scopeProvider;
    this.experimentGateProvider = experimentGateProvider;
  }

  @Override
  public NoomFeatureFlagsProvider get() {
    // Java evaluates arguments left to right, so the API, access-code repo, context, scope and
    // experiment gate are requested in that order; if one provider throws, the later ones are
    // never asked and the module is not called.
    return featureFlagsProvider(module, featureFlagsApiProvider.get(), accessCodeRepoProvider.get(), contextProvider.get(), scopeProvider.get(), experimentGateProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same six arguments in the same order.
   */
  public static AppModule_FeatureFlagsProviderFactory create(AppModule module,
      Provider<NoomFeatureFlagsApi> featureFlagsApiProvider,
      Provider<AccessCodeRepo> accessCodeRepoProvider, Provider<Context> contextProvider,
      Provider<CoroutineScope> scopeProvider,
      Provider<ExperimentAssignmentGate> experimentGateProvider) {
    return new AppModule_FeatureFlagsProviderFactory(module, featureFlagsApiProvider, accessCodeRepoProvider, contextProvider, scopeProvider, experimentGateProvider);
  }

  /**
   * Lets a caller that already holds the five resolved dependencies build the provider without
   * going through Provider objects.
   */
  public static NoomFeatureFlagsProvider featureFlagsProvider(AppModule instance,
      NoomFeatureFlagsApi featureFlagsApi, AccessCodeRepo accessCodeRepo, Context context,
      CoroutineScope scope, ExperimentAssignmentGate experimentGate) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null never reaches a caller.
    return Preconditions.checkNotNullFromProvides(instance.featureFlagsProvider(featureFlagsApi, accessCodeRepo, context, scope, experimentGate));
  }
}
