/*
 * Supplies an ExerciseIntentFactory by passing an ExerciseIntentFactoryImpl from its provider to
 * the module's exerciseIntentFactory method and null-checking the result. As with the other
 * single-dependency factories here, the graph calls create() once and get() for each injection.
 */
package com.solveren.di;

import com.solveren.exercise.nav.ExerciseIntentFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * ExerciseIntentFactoryImpl is used without an import, so it must live in com.solveren.di. Moving that
 * class means this file needs an import.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ExerciseIntentFactoryFactory implements Factory<ExerciseIntentFactory> {
  private final AppModule module;

  private final Provider<ExerciseIntentFactoryImpl> exerciseIntentFactoryImplProvider;

  public AppModule_ExerciseIntentFactoryFactory(AppModule module,
      Provider<ExerciseIntentFactoryImpl> exerciseIntentFactoryImplProvider) {
    this.module = module;
    this.exerciseIntentFactoryImplProvider = exerciseIntentFactoryImplProvider;
  }

  @Override
  public ExerciseIntentFactory get() {
    // Each call asks the provider for an impl and then calls the module, so this factory reuses
    // nothing across calls.
    return exerciseIntentFactory(module, exerciseIntentFactoryImplProvider.get());
  }

  public static AppModule_ExerciseIntentFactoryFactory create(AppModule module,
      Provider<ExerciseIntentFactoryImpl> exerciseIntentFactoryImplProvider) {
    return new AppModule_ExerciseIntentFactoryFactory(module, exerciseIntentFactoryImplProvider);
  }

  public static ExerciseIntentFactory exerciseIntentFactory(AppModule instance,
      ExerciseIntentFactoryImpl exerciseIntentFactoryImpl) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.exerciseIntentFactory(exerciseIntentFactoryImpl));
  }
}
