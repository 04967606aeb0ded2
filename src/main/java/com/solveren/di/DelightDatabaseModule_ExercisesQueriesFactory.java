/*
 * Builds an ExercisesQueries from an ExerciseDatabase by delegating to
 * DelightDatabaseModule.exercisesQueries. The database provider is resolved on every get call and
 * nothing is cached here. The queries object is therefore tied to whatever database that provider
 * returns at that moment.
 */
package com.solveren.di;

import com.solveren.exercise.data.sql.ExerciseDatabase;
import com.solveren.exercise.data.sql.ExercisesQueries;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DelightDatabaseModule_ExercisesQueriesFactory
    implements Factory<ExercisesQueries> {
  private final DelightDatabaseModule module;

  private final Provider<ExerciseDatabase> dbProvider;

  public DelightDatabaseModule_ExercisesQueriesFactory(
      DelightDatabaseModule module, Provider<ExerciseDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public ExercisesQueries get() {
    return exercisesQueries(module, dbProvider.get());
  }

  public static DelightDatabaseModule_ExercisesQueriesFactory create(
      DelightDatabaseModule module, Provider<ExerciseDatabase> dbProvider) {
    return new DelightDatabaseModule_ExercisesQueriesFactory(module, dbProvider);
  }

  public static ExercisesQueries exercisesQueries(
      DelightDatabaseModule instance, ExerciseDatabase db) {
    // A null return from the module method becomes a NullPointerException, so consumers never
    // receive a null ExercisesQueries.
    return Preconditions.checkNotNullFromProvides(instance.exercisesQueries(db));
  }
}
