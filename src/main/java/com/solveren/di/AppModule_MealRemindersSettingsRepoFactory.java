/*
 * Binds MealRemindersSettingsRepo to MealRemindersSettingsRepoImpl through
 * AppModule.mealRemindersSettingsRepo. On each get(), an impl is drawn from implProvider and
 * passed to the static helper. The helper returns the module's result only if it is non-null.
 */
package com.solveren.di;

import com.solveren.mealreminders.settings.MealRemindersSettingsRepo;
import com.solveren.mealreminders.settings.MealRemindersSettingsRepoImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_MealRemindersSettingsRepoFactory implements Factory<MealRemindersSettingsRepo> {
  private final AppModule module;

  private final Provider<MealRemindersSettingsRepoImpl> implProvider;

  public AppModule_MealRemindersSettingsRepoFactory(AppModule module,
      Provider<MealRemindersSettingsRepoImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public MealRemindersSettingsRepo get() {
    return mealRemindersSettingsRepo(module, implProvider.get());
  }

  /**
   * Equivalent to the constructor and checks no argument, so a null module or provider fails only
   * when get() is first called.
   */
  public static AppModule_MealRemindersSettingsRepoFactory create(AppModule module,
      Provider<MealRemindersSettingsRepoImpl> implProvider) {
    return new AppModule_MealRemindersSettingsRepoFactory(module, implProvider);
  }

  public static MealRemindersSettingsRepo mealRemindersSettingsRepo(AppModule instance,
      MealRemindersSettingsRepoImpl impl) {
    // Fails with NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.mealRemindersSettingsRepo(impl));
  }
}
