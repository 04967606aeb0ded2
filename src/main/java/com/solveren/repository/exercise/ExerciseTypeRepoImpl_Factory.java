/*
 * Supplies ExerciseTypeRepoImpl objects whose only dependency is an Android Context. The Context
 * is fetched from the stored provider each time get() runs and handed to newInstance.
 */
package com.solveren.repository.exercise;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExerciseTypeRepoImpl_Factory implements Factory<ExerciseTypeRepoImpl> {
  private final Provider<Context> contextProvider;

  public ExerciseTypeRepoImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ExerciseTypeRepoImpl get() {
    return newInstance(contextProvider.get());
  }

  public static ExerciseTypeRepoImpl_Factory create(Provider<Context> contextProvider) {
    return new ExerciseTypeRepoImpl_Factory(contextProvider);
  }

  /**
   * Lets a caller that already holds a Context build the repo without a provider.
   */
  public static ExerciseTypeRepoImpl newInstance(Context context) {
    return new ExerciseTypeRepoImpl(context);
  }
}
