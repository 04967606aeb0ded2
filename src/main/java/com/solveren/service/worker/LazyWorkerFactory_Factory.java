/*
 * Dagger factory for LazyWorkerFactory, which receives its DaggerWorkerFactory wrapped in a
 * dagger.Lazy instead of as a built instance.
 */
package com.solveren.service.worker;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LazyWorkerFactory_Factory implements Factory<LazyWorkerFactory> {
  private final Provider<DaggerWorkerFactory> daggerFactoryProvider;

  public LazyWorkerFactory_Factory(Provider<DaggerWorkerFactory> daggerFactoryProvider) {
    this.daggerFactoryProvider = daggerFactoryProvider;
  }

  @Override
  public LazyWorkerFactory get() {
    // DoubleCheck.lazy defers the provider call until the Lazy's first get and then caches that
    // result inside the Lazy; since a new Lazy is made on every call here, each LazyWorkerFactory
    // keeps its own cached DaggerWorkerFactory.
    return newInstance(DoubleCheck.lazy(daggerFactoryProvider));
  }

  public static LazyWorkerFactory_Factory create(
      Provider<DaggerWorkerFactory> daggerFactoryProvider) {
    return new LazyWorkerFactory_Factory(daggerFactoryProvider);
  }

  public static LazyWorkerFactory newInstance(Lazy<DaggerWorkerFactory> daggerFactory) {
    return new LazyWorkerFactory(daggerFactory);
  }
}
