/*
 * Builds CalorieBudgetRepository instances for dependency injection from a Context provider and an
 * AppDatabase provider. get() resolves both providers on every call and constructs a new
 * repository, so no instance is held between calls.
 */
package com.solveren.repository.caloriebudget;

import android.content.Context;

import com.solveren.repository.database.AppDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CalorieBudgetRepository_Factory implements Factory<CalorieBudgetRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<AppDatabase> appDatabaseProvider;


  public CalorieBudgetRepository_Factory(Provider<Context> contextProvider, Provider<AppDatabase> appDatabaseProvider) {
    this.contextProvider = contextProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public CalorieBudgetRepository get() {
    return provideInstance(contextProvider, appDatabaseProvider);
  }

  public static CalorieBudgetRepository_Factory create(Provider<Context> contextProvider, Provider<AppDatabase> appDatabaseProvider) {
    return new CalorieBudgetRepository_Factory(contextProvider, appDatabaseProvider);
  }

  /**
   * For callers that already hold the Context and the database; it skips the providers entirely.
   */
  public static CalorieBudgetRepository newCalorieBudgetRepository(Context context, AppDatabase appDatabase) {
    return new CalorieBudgetRepository(context, appDatabase);
  }

  public static CalorieBudgetRepository provideInstance(Provider<Context> contextProvider, Provider<AppDatabase> appDatabaseProvider) {
    // Java evaluates arguments left to right, so the Context is resolved before the AppDatabase,
    // and both are read at call time.
    return new CalorieBudgetRepository(contextProvider.get(), appDatabaseProvider.get());
  }

}
