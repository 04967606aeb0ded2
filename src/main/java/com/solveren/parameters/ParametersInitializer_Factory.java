/*
 * Builds a ParametersInitializer from a parameters manager, a coroutine scope and a lazily
 * resolved lifecycle service. get() resolves the first two eagerly but passes the lifecycle
 * provider wrapped in a Lazy, so the lifecycle service is only requested when the initializer
 * first calls get() on it. Each factory get() makes a new initializer and a new Lazy.
 */
package com.solveren.parameters;

import com.solveren.android.lifecycle.AppLifecycleService;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ParametersInitializer_Factory implements Factory<ParametersInitializer> {
  private final Provider<ParametersManager> parametersManagerProvider;

  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<AppLifecycleService> appLifecycleServiceProvider;

  public ParametersInitializer_Factory(Provider<ParametersManager> parametersManagerProvider,
      Provider<CoroutineScope> scopeProvider,
      Provider<AppLifecycleService> appLifecycleServiceProvider) {
    this.parametersManagerProvider = parametersManagerProvider;
    this.scopeProvider = scopeProvider;
    this.appLifecycleServiceProvider = appLifecycleServiceProvider;
  }

  @Override
  public ParametersInitializer get() {
    // DoubleCheck.lazy asks the provider at most once per Lazy and returns the cached value
    // afterwards; because a fresh wrapper is made here on each call, separate initializers do not
    // share that cache.
    return newInstance(
        parametersManagerProvider.get(), scopeProvider.get(), DoubleCheck.lazy(appLifecycleServiceProvider));
  }

  public static ParametersInitializer_Factory create(
      Provider<ParametersManager> parametersManagerProvider, Provider<CoroutineScope> scopeProvider,
      Provider<AppLifecycleService> appLifecycleServiceProvider) {
    return new ParametersInitializer_Factory(
        parametersManagerProvider, scopeProvider, appLifecycleServiceProvider);
  }

  public static ParametersInitializer newInstance(ParametersManager parametersManager,
      CoroutineScope scope, Lazy<AppLifecycleService> appLifecycleService) {
    return new ParametersInitializer(parametersManager, scope, appLifecycleService);
  }
}
