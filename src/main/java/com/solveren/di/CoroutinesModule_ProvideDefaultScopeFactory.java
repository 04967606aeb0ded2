/*
 * Supplies a CoroutineScope through CoroutinesModule.provideDefaultScope, which receives a
 * CoroutineScopes object fetched from a Provider. Which scope is returned is decided by the module
 * method. This class only fetches the input, calls the module and checks the result for null.
 */
package com.solveren.di;

import com.solveren.util.coroutines.CoroutineScopes;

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
public final class CoroutinesModule_ProvideDefaultScopeFactory implements Factory<CoroutineScope> {
  private final CoroutinesModule module;

  private final Provider<CoroutineScopes> scopesProvider;

  public CoroutinesModule_ProvideDefaultScopeFactory(CoroutinesModule module,
      Provider<CoroutineScopes> scopesProvider) {
    this.module = module;
    this.scopesProvider = scopesProvider;
  }

  @Override
  public CoroutineScope get() {
    // The CoroutineScopes value is fetched on each call; this class caches neither it nor the
    // resulting scope.
    return provideDefaultScope(module, scopesProvider.get());
  }

  public static CoroutinesModule_ProvideDefaultScopeFactory create(CoroutinesModule module,
      Provider<CoroutineScopes> scopesProvider) {
    return new CoroutinesModule_ProvideDefaultScopeFactory(module, scopesProvider);
  }

  public static CoroutineScope provideDefaultScope(CoroutinesModule instance,
      CoroutineScopes scopes) {
    // A null scope from the module raises a NullPointerException here, so coroutine users never
    // receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideDefaultScope(scopes));
  }
}
