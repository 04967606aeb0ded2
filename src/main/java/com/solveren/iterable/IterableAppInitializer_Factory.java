/*
 * Builds IterableAppInitializer from an IterableManager, the Parameters object and a coroutine
 * scope. get() resolves these three providers in order and passes them to newInstance, which calls
 * the constructor. create() only stores the providers.
 */
package com.solveren.iterable;

import com.solveren.parameters.Parameters;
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
public final class IterableAppInitializer_Factory implements Factory<IterableAppInitializer> {
  private final Provider<IterableManager> iterableManagerProvider;

  private final Provider<Parameters> parametersProvider;

  // The initializer receives this scope for its coroutine work. The factory passes it through
  // without checking it.
  private final Provider<CoroutineScope> ioScopeProvider;

  public IterableAppInitializer_Factory(Provider<IterableManager> iterableManagerProvider,
      Provider<Parameters> parametersProvider,
      Provider<CoroutineScope> ioScopeProvider) {
    this.iterableManagerProvider = iterableManagerProvider;
    this.parametersProvider = parametersProvider;
    this.ioScopeProvider = ioScopeProvider;
  }

  @Override
  public IterableAppInitializer get() {
    // The manager is resolved first, so if its provider fails, parameters and the scope are never
    // requested. Each call returns a new initializer.
    return newInstance(iterableManagerProvider.get(), parametersProvider.get(), ioScopeProvider.get());
  }

  public static IterableAppInitializer_Factory create(Provider<IterableManager> iterableManagerProvider,
      Provider<Parameters> parametersProvider,
      Provider<CoroutineScope> ioScopeProvider) {
    return new IterableAppInitializer_Factory(iterableManagerProvider, parametersProvider, ioScopeProvider);
  }

  public static IterableAppInitializer newInstance(IterableManager iterableManager, Parameters parameters, CoroutineScope ioScope) {
    return new IterableAppInitializer(iterableManager, parameters, ioScope);
  }
}
