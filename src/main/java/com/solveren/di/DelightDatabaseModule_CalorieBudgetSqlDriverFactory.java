/*
 * Provides the calorie-budget SQLDelight SqlDriver by calling
 * DelightDatabaseModule.calorieBudgetSqlDriver with a Context from the injected provider. Each get
 * call resolves the Context and asks the module for a driver again, with no caching in this class.
 */
package com.solveren.di;

import android.content.Context;

import com.squareup.sqldelight.db.SqlDriver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DelightDatabaseModule_CalorieBudgetSqlDriverFactory implements Factory<SqlDriver> {
  private final DelightDatabaseModule module;

  private final Provider<Context> contextProvider;

  // Holding a provider instead of a Context defers the Context lookup until get.
  public DelightDatabaseModule_CalorieBudgetSqlDriverFactory(DelightDatabaseModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SqlDriver get() {
    return calorieBudgetSqlDriver(module, contextProvider.get());
  }

  // Callable directly with the module and a Context. get also goes through it, so both paths share
  // the null check.
  public static SqlDriver calorieBudgetSqlDriver(DelightDatabaseModule instance, Context context) {
    // A null driver from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.calorieBudgetSqlDriver(context));
  }

  public static DelightDatabaseModule_CalorieBudgetSqlDriverFactory create(
      DelightDatabaseModule module, Provider<Context> contextProvider) {
    return new DelightDatabaseModule_CalorieBudgetSqlDriverFactory(module, contextProvider);
  }
}
