/*
 * Supplies a CoroutineDispatcher through providesMainDispatcher on the stored CoroutinesModule,
 * with no providers involved. get() and the static providesMainDispatcher lead to the same module
 * call, which is repeated on every request.
 */
package com.solveren.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoroutinesModule_ProvidesMainDispatcherFactory implements Factory<CoroutineDispatcher> {
  private final CoroutinesModule module;

  public CoroutinesModule_ProvidesMainDispatcherFactory(CoroutinesModule module) {
    this.module = module;
  }

  @Override
  public CoroutineDispatcher get() {
    return providesMainDispatcher(module);
  }

  public static CoroutinesModule_ProvidesMainDispatcherFactory create(CoroutinesModule module) {
    return new CoroutinesModule_ProvidesMainDispatcherFactory(module);
  }

  public static CoroutineDispatcher providesMainDispatcher(CoroutinesModule instance) {
    // checkNotNullFromProvides throws a NullPointerException when the module hands back null, so
    // the dispatcher returned is never null.
    return Preconditions.checkNotNullFromProvides(instance.providesMainDispatcher());
  }
}
