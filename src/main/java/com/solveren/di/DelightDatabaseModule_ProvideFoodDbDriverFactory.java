/*
 * Creates the SqlDriver for the food database from a Context via
 * DelightDatabaseModule.provideFoodDbDriver. get delegates to provideInstance, which resolves the
 * Context and calls proxyProvideFoodDbDriver; that step invokes the module and rejects a null
 * result.
 */
package com.solveren.di;

import android.content.Context;

import com.squareup.sqldelight.db.SqlDriver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DelightDatabaseModule_ProvideFoodDbDriverFactory implements Factory<SqlDriver> {
  private final DelightDatabaseModule module;

  private final Provider<Context> contextProvider;

  public DelightDatabaseModule_ProvideFoodDbDriverFactory(DelightDatabaseModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SqlDriver get() {
    // Nothing is cached here, so each call asks the module again for a driver.
    return provideInstance(module, contextProvider);
  }

  public static DelightDatabaseModule_ProvideFoodDbDriverFactory create(
      DelightDatabaseModule module, Provider<Context> contextProvider) {
    return new DelightDatabaseModule_ProvideFoodDbDriverFactory(module, contextProvider);
  }

  public static SqlDriver provideInstance(DelightDatabaseModule module,
      Provider<Context> contextProvider) {
    return proxyProvideFoodDbDriver(module, contextProvider.get());
  }

  public static SqlDriver proxyProvideFoodDbDriver(DelightDatabaseModule instance, Context context) {
    // A null driver from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideFoodDbDriver(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
