/*
 * Supplies a CoroutineScope through CoroutinesModule.provideDefaultSupervisorScope, using a
 * CoroutineScopes object from a Provider. It has the same shape as the default-scope supplier but
 * calls a different module method, so the two can return different scopes from the same
 * CoroutineScopes.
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
public final class CoroutinesModule_ProvideDefaultSupervisorScopeFactory implements Factory<CoroutineScope> {
  private final CoroutinesModule module;

  private final Provider<CoroutineScopes> scopesProvider;

  public CoroutinesModule_ProvideDefaultSupervisorScopeFactory(CoroutinesModule module,
      Provider<CoroutineScopes> scopesProvider) {
    this.module = module;
    this.scopesProvider = scopesProvider;
  }

  @Override
  public CoroutineScope get() {
    // The module method chosen here, not the CoroutineScopes input, is what separates this binding
    // from the default-scope one.
    return provideDefaultSupervisorScope(module, scopesProvider.get());
  }

  public static CoroutinesModule_ProvideDefaultSupervisorScopeFactory create(CoroutinesModule module,
      Provider<CoroutineScopes> scopesProvider) {
    return new CoroutinesModule_ProvideDefaultSupervisorScopeFactory(module, scopesProvider);
  }

  public static CoroutineScope provideDefaultSupervisorScope(CoroutinesModule instance,
      CoroutineScopes scopes) {
    // checkNotNullFromProvides throws a NullPointerException on a null module result.
    return Preconditions.checkNotNullFromProvides(instance.provideDefaultSupervisorScope(scopes));
  }
}
