/*
 * Supplies a ReturnToTrainerChecker to Dagger by calling AppModule.returnToTrainerChecker() with
 * no arguments. get() keeps no instance of its own, so each call asks the module again, and the
 * static helper performs the same checked call without a factory.
 */
package com.solveren.di;

import com.solveren.android.base.interfaces.ReturnToTrainerChecker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class AppModule_ReturnToTrainerCheckerFactory implements Factory<ReturnToTrainerChecker> {
  private final AppModule module;

  public AppModule_ReturnToTrainerCheckerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ReturnToTrainerChecker get() {
    return returnToTrainerChecker(module);
  }

  public static AppModule_ReturnToTrainerCheckerFactory create(AppModule module) {
    return new AppModule_ReturnToTrainerCheckerFactory(module);
  }

  // Preconditions.checkNotNullFromProvides throws if the module method returns null, so a missing
  // value fails here rather than reaching the class that asked for it.
  public static ReturnToTrainerChecker returnToTrainerChecker(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.returnToTrainerChecker());
  }
}
