/*
 * Supplies a configuration provider to the dependency graph by collecting five dependencies and
 * handing them to the AppModule method of the same name. The graph builds this object through
 * create(), then calls get(), which fetches the configuration API, access-code repo, Android
 * Context, coroutine scope and experiment gate in that order and passes them on. The static
 * configurationProvider method can be called directly with ready instances instead, which skips
 * the providers. No instance is kept here, so each get() asks the module to build a result again.
 */
package com.solveren.di;

import android.content.Context;

import com.solveren.account.AccessCodeRepo;
import com.solveren.experiment.assignment.ExperimentAssignmentGate;
import com.solveren.parameters.providers.noom.configuration.NoomConfigurationApi;
import com.solveren.parameters.providers.noom.configuration.NoomConfigurationProvider;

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
public final class AppModule_ConfigurationProviderFactory implements Factory<NoomConfigurationProvider> {
  /**
   * The module whose configurationProvider method does the real building; it is held so that every
   * get() can call it again.
   */
  private final AppModule module;

  private final Provider<NoomConfigurationApi> configurationApiProvider;

  private final Provider<AccessCodeRepo> accessCodeRepoProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<ExperimentAssignmentGate> experimentGateProvider;

  public AppModule_ConfigurationProviderFactory(AppModule module,
      Provider<NoomConfigurationApi> configurationApiProvider,
      Provider<AccessCodeRepo> accessCodeRepoProvider, Provider<Context> contextProvider,
      Provider<CoroutineScope> scopeProvider,
      Provider<ExperimentAssignmentGate> experimentGateProvider) {
    this.module = module;
    this.configurationApiProvider = configurationApiProvider;
    this.accessCodeRepoProvider = accessCodeRepoProvider;
    this.contextProvider = contextProvider;
    this.scopeProvider = scopeProvider;
    this.experimentGateProvider = experimentGateProvider;
  }

  @Override
  public NoomConfigurationProvider get() {
    // Java evaluates the arguments left to right, so the providers are asked in parameter order,
    // and a provider that throws stops the call before the module runs.
    return configurationProvider(module, configurationApiProvider.get(), accessCodeRepoProvider.get(), contextProvider.get(), scopeProvider.get(), experimentGateProvider.get());
  }

  public static AppModule_ConfigurationProviderFactory create(AppModule module,
      Provider<NoomConfigurationApi> configurationApiProvider,
      Provider<AccessCodeRepo> accessCodeRepoProvider, Provider<Context> contextProvider,
      Provider<CoroutineScope> scopeProvider,
      Provider<ExperimentAssignmentGate> experimentGateProvider) {
    return new AppModule_ConfigurationProviderFactory(module, configurationApiProvider, accessCodeRepoProvider, contextProvider, scopeProvider, experimentGateProvider);
  }

  public static NoomConfigurationProvider configurationProvider(AppModule instance,
      NoomConfigurationApi configurationApi, AccessCodeRepo accessCodeRepo, Context context,
      CoroutineScope scope, ExperimentAssignmentGate experimentGate) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException,
    // so callers of get() never receive null.
    return Preconditions.checkNotNullFromProvides(instance.configurationProvider(configurationApi, accessCodeRepo, context, scope, experimentGate));
  }
}
