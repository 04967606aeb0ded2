/*
 * Provides MealLoggingTaskGenerator from AppModule.mealLoggingTaskGenerator, which takes no
 * arguments. The factory therefore holds only the module and has no Provider field. Each get()
 * calls the module method again and rejects a null result.
 */
package com.solveren.di;

import com.solveren.foodlogging.utils.MealLoggingTaskGenerator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_MealLoggingTaskGeneratorFactory implements Factory<MealLoggingTaskGenerator> {
  private final AppModule module;

  public AppModule_MealLoggingTaskGeneratorFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public MealLoggingTaskGenerator get() {
    return mealLoggingTaskGenerator(module);
  }

  public static AppModule_MealLoggingTaskGeneratorFactory create(AppModule module) {
    return new AppModule_MealLoggingTaskGeneratorFactory(module);
  }

  public static MealLoggingTaskGenerator mealLoggingTaskGenerator(AppModule instance) {
    // A null return raises NullPointerException here instead of being handed to the caller.
    return Preconditions.checkNotNullFromProvides(instance.mealLoggingTaskGenerator());
  }
}
