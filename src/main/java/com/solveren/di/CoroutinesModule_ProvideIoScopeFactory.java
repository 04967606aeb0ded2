/*
 * Supplies a CoroutineScope through CoroutinesModule.provideIoScope. It is the only scope supplier
 * here that also needs a CoroutineDispatcher, so it pulls both a CoroutineScopes and a dispatcher
 * from Providers on each get(). Both values go to the module method, and the result is checked for
 * null.
 */
package com.solveren.di;

import com.solveren.util.coroutines.CoroutineScopes;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CoroutinesModule_ProvideIoScopeFactory implements Factory<CoroutineScope> {
  private final CoroutinesModule module;

  private final Provider<CoroutineScopes> scopesProvider;

  /**
   * The dispatcher handed to provideIoScope alongside the CoroutineScopes; the module decides how
   * the two are combined.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public CoroutinesModule_ProvideIoScopeFactory(CoroutinesModule module,
      Provider<CoroutineScopes> scopesProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.module = module;
    this.scopesProvider = scopesProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CoroutineScope get() {
    // The scopes value is fetched before the dispatcher, because arguments are evaluated left to
    // right; a failure in the scopes provider leaves the dispatcher unrequested.
    return provideIoScope(module, scopesProvider.get(), dispatcherProvider.get());
  }

  public static CoroutinesModule_ProvideIoScopeFactory create(CoroutinesModule module,
      Provider<CoroutineScopes> scopesProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new CoroutinesModule_ProvideIoScopeFactory(module, scopesProvider, dispatcherProvider);
  }

  public static CoroutineScope provideIoScope(CoroutinesModule instance, CoroutineScopes scopes,
      CoroutineDispatcher dispatcher) {
    // A null result from provideIoScope becomes a NullPointerException instead of an unusable
    // scope.
    return Preconditions.checkNotNullFromProvides(instance.provideIoScope(scopes, dispatcher));
  }
}
