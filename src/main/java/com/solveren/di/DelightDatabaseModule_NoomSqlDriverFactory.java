/*
 * Supplies a SqlDriver built from a Context and a Parameters object through
 * DelightDatabaseModule.noomSqlDriver. The two providers are stored at construction and read only
 * inside get, so neither dependency is resolved until a driver is requested. The static
 * noomSqlDriver method holds the actual call and is shared by get and any direct callers.
 */
package com.solveren.di;

import android.content.Context;

import com.solveren.parameters.Parameters;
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
public final class DelightDatabaseModule_NoomSqlDriverFactory implements Factory<SqlDriver> {
  private final DelightDatabaseModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Parameters> parametersProvider;

  public DelightDatabaseModule_NoomSqlDriverFactory(
      DelightDatabaseModule module,
      Provider<Context> contextProvider,
      Provider<Parameters> parametersProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.parametersProvider = parametersProvider;
  }

  @Override
  public SqlDriver get() {
    // The Context provider runs before the Parameters provider because arguments are evaluated
    // left to right. Both are fetched again on every call.
    return noomSqlDriver(module, contextProvider.get(), parametersProvider.get());
  }

  public static DelightDatabaseModule_NoomSqlDriverFactory create(
      DelightDatabaseModule module,
      Provider<Context> contextProvider,
      Provider<Parameters> parametersProvider) {
    return new DelightDatabaseModule_NoomSqlDriverFactory(
        module, contextProvider, parametersProvider);
  }

  public static SqlDriver noomSqlDriver(
      DelightDatabaseModule instance, Context context, Parameters parameters) {
    // Both inputs go straight to the module unchanged; a null driver coming back raises
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.noomSqlDriver(context, parameters));
  }
}
