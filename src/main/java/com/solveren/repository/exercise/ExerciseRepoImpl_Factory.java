/*
 * Supplies ExerciseRepoImpl objects. get() asks the stored ExercisesQueries provider for a value
 * on each call and hands it to newInstance, which runs the constructor, so no repo is cached here.
 */
package com.solveren.repository.exercise;

import com.solveren.exercise.data.sql.ExercisesQueries;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExerciseRepoImpl_Factory implements Factory<ExerciseRepoImpl> {
  private final Provider<ExercisesQueries> dbProvider;

  public ExerciseRepoImpl_Factory(Provider<ExercisesQueries> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public ExerciseRepoImpl get() {
    return newInstance(dbProvider.get());
  }

  public static ExerciseRepoImpl_Factory create(Provider<ExercisesQueries> dbProvider) {
    return new ExerciseRepoImpl_Factory(dbProvider);
  }

  /**
   * Usable directly when an ExercisesQueries is already at hand.
   */
  public static ExerciseRepoImpl newInstance(ExercisesQueries db) {
    return new ExerciseRepoImpl(db);
  }
}
