/*
 * Creates LastReachedMigrationInitializer instances. Each get resolves a LastReachedMigration and
 * a CoroutineScope from the providers given to create and passes both to the constructor through
 * newInstance. newInstance can also be called directly when both values are already at hand.
 */
package com.solveren.programprogress.initializers;

import com.solveren.programprogress.lastreachedmigration.LastReachedMigration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LastReachedMigrationInitializer_Factory implements Factory<LastReachedMigrationInitializer> {
  private final Provider<LastReachedMigration> lastReachedMigrationProvider;

  private final Provider<CoroutineScope> scopeProvider;

  public LastReachedMigrationInitializer_Factory(
      Provider<LastReachedMigration> lastReachedMigrationProvider,
      Provider<CoroutineScope> scopeProvider) {
    this.lastReachedMigrationProvider = lastReachedMigrationProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public LastReachedMigrationInitializer get() {
    // Both providers are queried on every call, in constructor order. No initializer is cached
    // here, so each call builds a new one from whatever the providers yield at that moment.
    return newInstance(lastReachedMigrationProvider.get(), scopeProvider.get());
  }

  public static LastReachedMigrationInitializer_Factory create(
      Provider<LastReachedMigration> lastReachedMigrationProvider,
      Provider<CoroutineScope> scopeProvider) {
    return new LastReachedMigrationInitializer_Factory(lastReachedMigrationProvider, scopeProvider);
  }

  public static LastReachedMigrationInitializer newInstance(LastReachedMigration lastReachedMigration,
      CoroutineScope scope) {
    return new LastReachedMigrationInitializer(lastReachedMigration, scope);
  }
}
