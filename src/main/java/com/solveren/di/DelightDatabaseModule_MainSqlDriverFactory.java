/*
 * Produces the SqlDriver for the main database by passing a Context to
 * DelightDatabaseModule.mainSqlDriver. get takes a Context from its provider on every call and
 * routes it through the static mainSqlDriver method, which can also be called directly with an
 * existing module and Context. Nothing is stored beyond the module and the provider.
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
public final class DelightDatabaseModule_MainSqlDriverFactory implements Factory<SqlDriver> {
  private final DelightDatabaseModule module;

  private final Provider<Context> contextProvider;

  public DelightDatabaseModule_MainSqlDriverFactory(
      DelightDatabaseModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SqlDriver get() {
    return mainSqlDriver(module, contextProvider.get());
  }

  public static DelightDatabaseModule_MainSqlDriverFactory create(
      DelightDatabaseModule module, Provider<Context> contextProvider) {
    return new DelightDatabaseModule_MainSqlDriverFactory(module, contextProvider);
  }

  public static SqlDriver mainSqlDriver(DelightDatabaseModule instance, Context context) {
    // Rejects a null driver from the module with a NullPointerException before it is injected
    // anywhere.
    return Preconditions.checkNotNullFromProvides(instance.mainSqlDriver(context));
  }
}
