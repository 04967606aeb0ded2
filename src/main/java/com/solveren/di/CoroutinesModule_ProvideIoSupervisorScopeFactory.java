/*
 * Builds the CoroutineScope returned by CoroutinesModule.provideIoSupervisorScope, feeding it a
 * CoroutineScopes helper and a CoroutineDispatcher. get() asks both providers for their values and
 * passes them, with the held module, to the static provideIoSupervisorScope, which rejects a null
 * result. Nothing is stored between calls, so every get() runs the module method again and can
 * hand out a different scope each time.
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
public final class CoroutinesModule_ProvideIoSupervisorScopeFactory implements Factory<CoroutineScope> {
  // Kept because provideIoSupervisorScope is an instance method of the module, unlike the
  // companion-based factories.
  private final CoroutinesModule module;

  private final Provider<CoroutineScopes> scopesProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public CoroutinesModule_ProvideIoSupervisorScopeFactory(CoroutinesModule module,
      Provider<CoroutineScopes> scopesProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.module = module;
    this.scopesProvider = scopesProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CoroutineScope get() {
    // Java evaluates arguments left to right, so scopesProvider is queried before
    // dispatcherProvider on each call.
    return provideIoSupervisorScope(module, scopesProvider.get(), dispatcherProvider.get());
  }

  public static CoroutinesModule_ProvideIoSupervisorScopeFactory create(CoroutinesModule module,
      Provider<CoroutineScopes> scopesProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new CoroutinesModule_ProvideIoSupervisorScopeFactory(module, scopesProvider, dispatcherProvider);
  }

  public static CoroutineScope provideIoSupervisorScope(CoroutinesModule instance,
      CoroutineScopes scopes, CoroutineDispatcher dispatcher) {
    return Preconditions.checkNotNullFromProvides(instance.provideIoSupervisorScope(scopes, dispatcher));
  }
}
