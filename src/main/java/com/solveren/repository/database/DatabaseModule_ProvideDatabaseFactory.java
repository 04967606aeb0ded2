/*
 * Supplies AppDatabase to Dagger by calling DatabaseModule.provideDatabase with the application
 * Context resolved from the provider on each get(). This factory keeps no instance, so whether
 * callers share one database depends on provideDatabase and on any scoping applied around the
 * factory. proxyProvideDatabase rejects a null result, so a module that returns null fails at
 * injection time rather than later, at first use.
 */
package com.solveren.repository.database;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideDatabaseFactory implements Factory<AppDatabase> {
  private final DatabaseModule module;

  private final Provider<Context> appContextProvider;

  public DatabaseModule_ProvideDatabaseFactory(DatabaseModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public AppDatabase get() {
    return provideInstance(module, appContextProvider);
  }

  public static DatabaseModule_ProvideDatabaseFactory create(DatabaseModule module,
      Provider<Context> appContextProvider) {
    return new DatabaseModule_ProvideDatabaseFactory(module, appContextProvider);
  }

  public static AppDatabase provideInstance(DatabaseModule module,
      Provider<Context> appContextProvider) {
    return proxyProvideDatabase(module, appContextProvider.get());
  }

  public static AppDatabase proxyProvideDatabase(DatabaseModule instance, Context appContext) {
    // Dagger's checkNotNull throws NullPointerException with this message when provideDatabase
    // returns null.
    return Preconditions.checkNotNull(instance.provideDatabase(appContext), "Cannot return null from a non-@Nullable @Provides method");
  }
}
