/*
 * Supplies a SqlDriver to the dependency graph by passing a Context to
 * DelightDatabaseModule.exerciseSqlDriver. The graph builds one instance through create. Each get
 * call then reads a fresh Context from its provider and sends it through the static
 * exerciseSqlDriver method. Code that already holds the module and a Context can call that static
 * method directly.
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
public final class DelightDatabaseModule_ExerciseSqlDriverFactory implements Factory<SqlDriver> {
  private final DelightDatabaseModule module;

  private final Provider<Context> contextProvider;

  public DelightDatabaseModule_ExerciseSqlDriverFactory(
      DelightDatabaseModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SqlDriver get() {
    return exerciseSqlDriver(module, contextProvider.get());
  }

  public static DelightDatabaseModule_ExerciseSqlDriverFactory create(
      DelightDatabaseModule module, Provider<Context> contextProvider) {
    return new DelightDatabaseModule_ExerciseSqlDriverFactory(module, contextProvider);
  }

  public static SqlDriver exerciseSqlDriver(DelightDatabaseModule instance, Context context) {
    // If the module method returns null, this throws a NullPointerException, so a null driver
    // never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.exerciseSqlDriver(context));
  }
}
