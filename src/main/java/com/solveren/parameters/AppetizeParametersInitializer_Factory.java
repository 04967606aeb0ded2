/*
 * Builds the parameters initializer for dependency injection: get() resolves a context, the manual
 * parameter override repo and a coroutine scope from their providers and hands them to
 * newInstance, which calls the constructor. Nothing is cached, so every get() call yields a new
 * initializer; create() and newInstance() let other wiring code build the factory or the object
 * directly.
 */
package com.solveren.parameters;

import android.content.Context;

import com.solveren.manualparameteroverride.repo.ManualParameterOverrideRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppetizeParametersInitializer_Factory implements Factory<AppetizeParametersInitializer> {
  /**
   * Providers are stored unresolved; each is asked for its value only inside get(), not when the
   * factory is built.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ManualParameterOverrideRepo> manualOverridesRepoProvider;

  private final Provider<CoroutineScope> scopeProvider;

  public AppetizeParametersInitializer_Factory(Provider<Context> contextProvider,
      Provider<ManualParameterOverrideRepo> manualOverridesRepoProvider,
      Provider<CoroutineScope> scopeProvider) {
    this.contextProvider = contextProvider;
    this.manualOverridesRepoProvider = manualOverridesRepoProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public AppetizeParametersInitializer get() {
    // Arguments are resolved left to right, so the context provider runs first; a provider that
    // throws stops construction before the initializer exists.
    return newInstance(contextProvider.get(), manualOverridesRepoProvider.get(), scopeProvider.get());
  }

  public static AppetizeParametersInitializer_Factory create(Provider<Context> contextProvider,
      Provider<ManualParameterOverrideRepo> manualOverridesRepoProvider,
      Provider<CoroutineScope> scopeProvider) {
    return new AppetizeParametersInitializer_Factory(contextProvider, manualOverridesRepoProvider, scopeProvider);
  }

  public static AppetizeParametersInitializer newInstance(Context context,
      ManualParameterOverrideRepo manualOverridesRepo, CoroutineScope scope) {
    return new AppetizeParametersInitializer(context, manualOverridesRepo, scope);
  }
}
