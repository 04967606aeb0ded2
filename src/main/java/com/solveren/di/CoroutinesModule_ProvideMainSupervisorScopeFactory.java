/*
 * Produces a CoroutineScope through CoroutinesModule.provideMainSupervisorScope from a
 * CoroutineScopes helper and a CoroutineDispatcher. The constructor only stores the module and the
 * two providers. get() resolves the providers and delegates to the static
 * provideMainSupervisorScope, which can also be called directly with arguments that are already
 * resolved. Each get() call repeats the module call, since no instance is kept here.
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
public final class CoroutinesModule_ProvideMainSupervisorScopeFactory implements Factory<CoroutineScope> {
  private final CoroutinesModule module;

  private final Provider<CoroutineScopes> scopesProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public CoroutinesModule_ProvideMainSupervisorScopeFactory(CoroutinesModule module,
      Provider<CoroutineScopes> scopesProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.module = module;
    this.scopesProvider = scopesProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CoroutineScope get() {
    return provideMainSupervisorScope(module, scopesProvider.get(), dispatcherProvider.get());
  }

  // Static creator equivalent to the constructor; it performs no checks on the arguments, so a
  // null provider fails only when get() runs.
  public static CoroutinesModule_ProvideMainSupervisorScopeFactory create(CoroutinesModule module,
      Provider<CoroutineScopes> scopesProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new CoroutinesModule_ProvideMainSupervisorScopeFactory(module, scopesProvider, dispatcherProvider);
  }

  public static CoroutineScope provideMainSupervisorScope(CoroutinesModule instance,
      CoroutineScopes scopes, CoroutineDispatcher dispatcher) {
    // A null from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideMainSupervisorScope(scopes, dispatcher));
  }
}
