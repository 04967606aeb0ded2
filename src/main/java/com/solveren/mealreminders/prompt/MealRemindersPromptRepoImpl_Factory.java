/*
 * Builds a MealRemindersPromptRepoImpl from a MealRemindersSettingsRepo and SharedPreferences,
 * each behind a Dagger Provider. The constructor and create() only store the providers. get()
 * resolves them and passes the results to newInstance, which calls the repo constructor, so each
 * get() returns a new repo.
 */
package com.solveren.mealreminders.prompt;

import android.content.SharedPreferences;

import com.solveren.mealreminders.settings.MealRemindersSettingsRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MealRemindersPromptRepoImpl_Factory implements Factory<MealRemindersPromptRepoImpl> {
  private final Provider<MealRemindersSettingsRepo> mealRemindersSettingsRepoProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public MealRemindersPromptRepoImpl_Factory(
      Provider<MealRemindersSettingsRepo> mealRemindersSettingsRepoProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.mealRemindersSettingsRepoProvider = mealRemindersSettingsRepoProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public MealRemindersPromptRepoImpl get() {
    // Arguments are evaluated left to right, so if the settings repo provider throws, the
    // preferences provider is never called and no repo is built.
    return newInstance(mealRemindersSettingsRepoProvider.get(), preferencesProvider.get());
  }

  public static MealRemindersPromptRepoImpl_Factory create(
      Provider<MealRemindersSettingsRepo> mealRemindersSettingsRepoProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new MealRemindersPromptRepoImpl_Factory(mealRemindersSettingsRepoProvider, preferencesProvider);
  }

  public static MealRemindersPromptRepoImpl newInstance(
      MealRemindersSettingsRepo mealRemindersSettingsRepo, SharedPreferences preferences) {
    return new MealRemindersPromptRepoImpl(mealRemindersSettingsRepo, preferences);
  }
}
