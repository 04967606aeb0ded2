/*
 * Builds IterableAnalyticsImpl from an IterableManager and a coroutine scope. get() resolves both
 * providers and passes them to newInstance for construction. A new analytics object is built on
 * each get(); whether the manager is shared depends on how its provider is bound.
 */
package com.solveren.iterable.analytics;

import com.solveren.iterable.IterableManager;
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
public final class IterableAnalyticsImpl_Factory implements Factory<IterableAnalyticsImpl> {
  private final Provider<IterableManager> iterableManagerProvider;

  private final Provider<CoroutineScope> ioScopeProvider;

  public IterableAnalyticsImpl_Factory(Provider<IterableManager> iterableManagerProvider,
      Provider<CoroutineScope> ioScopeProvider) {
    this.iterableManagerProvider = iterableManagerProvider;
    this.ioScopeProvider = ioScopeProvider;
  }

  @Override
  public IterableAnalyticsImpl get() {
    // The manager is resolved before the scope, so a failure in the manager's provider stops the
    // scope from being requested.
    return newInstance(iterableManagerProvider.get(), ioScopeProvider.get());
  }

  public static IterableAnalyticsImpl_Factory create(Provider<IterableManager> iterableManagerProvider,
      Provider<CoroutineScope> ioScopeProvider) {
    return new IterableAnalyticsImpl_Factory(iterableManagerProvider, ioScopeProvider);
  }

  public static IterableAnalyticsImpl newInstance(IterableManager iterableManager, CoroutineScope ioScope) {
    return new IterableAnalyticsImpl(iterableManager, ioScope);
  }
}
