/*
 * Supplies a CoroutineScope from CoroutinesModule.provideMainScope, given a CoroutineScopes helper
 * and a CoroutineDispatcher. get() resolves both through their providers on every call and passes
 * them, with the stored module, to the static provideMainScope. No result is cached, so repeated
 * calls may yield distinct scopes.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoroutinesModule_ProvideMainScopeFactory implements Factory<CoroutineScope> {
  private final CoroutinesModule module;

  private final Provider<CoroutineScopes> scopesProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public CoroutinesModule_ProvideMainScopeFactory(CoroutinesModule module,
      Provider<CoroutineScopes> scopesProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.module = module;
    this.scopesProvider = scopesProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CoroutineScope get() {
    // Both providers are queried afresh here, scopes first and then the dispatcher, following
    // Java's left-to-right argument order.
    return provideMainScope(module, scopesProvider.get(), dispatcherProvider.get());
  }

  public static CoroutinesModule_ProvideMainScopeFactory create(CoroutinesModule module,
      Provider<CoroutineScopes> scopesProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new CoroutinesModule_ProvideMainScopeFactory(module, scopesProvider, dispatcherProvider);
  }

  public static CoroutineScope provideMainScope(CoroutinesModule instance, CoroutineScopes scopes,
      CoroutineDispatcher dispatcher) {
    // Throws a NullPointerException if the module method returns null, so get() never returns
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideMainScope(scopes, dispatcher));
  }
}
