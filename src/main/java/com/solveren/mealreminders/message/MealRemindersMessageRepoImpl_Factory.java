/*
 * Assembles a MealRemindersMessageRepoImpl from eight dependencies, each held behind its own
 * Dagger Provider. The constructor and create() only store the providers, and nothing is resolved
 * until get(). get() calls every provider's get() and passes the results to newInstance, which
 * calls the repo's constructor. The factory keeps no instance, so each get() call builds a fresh
 * repo. Whether the dependencies inside it are shared depends on what each provider returns.
 */
package com.solveren.mealreminders.message;

import android.content.SharedPreferences;

import com.solveren.android.calorific.foodlogging.FoodEntriesTable;
import com.solveren.android.calorific.userprofile.UserProfileTable;
import com.solveren.food.MealStreakRepo;
import com.solveren.system.SystemRepo;
import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MealRemindersMessageRepoImpl_Factory implements Factory<MealRemindersMessageRepoImpl> {
  private final Provider<FoodEntriesTable> foodEntriesTableProvider;

  private final Provider<MealStreakRepo> mealStreakRepoProvider;

  private final Provider<MealReminderGenerator> mealReminderGeneratorProvider;

  private final Provider<UserProfileTable> userProfileTableProvider;

  private final Provider<SystemRepo> systemRepoProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  /**
   * Stores the providers without calling them, so creating the factory resolves no dependency and
   * cannot fail on a missing one.
   */
  public MealRemindersMessageRepoImpl_Factory(Provider<FoodEntriesTable> foodEntriesTableProvider,
      Provider<MealStreakRepo> mealStreakRepoProvider,
      Provider<MealReminderGenerator> mealReminderGeneratorProvider,
      Provider<UserProfileTable> userProfileTableProvider, Provider<SystemRepo> systemRepoProvider,
      Provider<Moshi> moshiProvider, Provider<CoroutineScope> scopeProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.foodEntriesTableProvider = foodEntriesTableProvider;
    this.mealStreakRepoProvider = mealStreakRepoProvider;
    this.mealReminderGeneratorProvider = mealReminderGeneratorProvider;
    this.userProfileTableProvider = userProfileTableProvider;
    this.systemRepoProvider = systemRepoProvider;
    this.moshiProvider = moshiProvider;
    this.scopeProvider = scopeProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public MealRemindersMessageRepoImpl get() {
    // Java evaluates arguments left to right, so the providers are queried in parameter order,
    // from foodEntriesTable first to preferences last; if one throws, the later ones are never
    // called and no repo is built.
    return newInstance(foodEntriesTableProvider.get(), mealStreakRepoProvider.get(), mealReminderGeneratorProvider.get(), userProfileTableProvider.get(), systemRepoProvider.get(), moshiProvider.get(), scopeProvider.get(), preferencesProvider.get());
  }

  public static MealRemindersMessageRepoImpl_Factory create(
      Provider<FoodEntriesTable> foodEntriesTableProvider,
      Provider<MealStreakRepo> mealStreakRepoProvider,
      Provider<MealReminderGenerator> mealReminderGeneratorProvider,
      Provider<UserProfileTable> userProfileTableProvider, Provider<SystemRepo> systemRepoProvider,
      Provider<Moshi> moshiProvider, Provider<CoroutineScope> scopeProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new MealRemindersMessageRepoImpl_Factory(foodEntriesTableProvider, mealStreakRepoProvider, mealReminderGeneratorProvider, userProfileTableProvider, systemRepoProvider, moshiProvider, scopeProvider, preferencesProvider);
  }

  /**
   * These positional arguments mirror the repo constructor one for one; since all eight parameter
   * types differ, a reordering on either side shows up as a compile error rather than a silent
   * swap of values.
   */
  public static MealRemindersMessageRepoImpl newInstance(FoodEntriesTable foodEntriesTable,
      MealStreakRepo mealStreakRepo, MealReminderGenerator mealReminderGenerator,
      UserProfileTable userProfileTable, SystemRepo systemRepo, Moshi moshi, CoroutineScope scope,
      SharedPreferences preferences) {
    return new MealRemindersMessageRepoImpl(foodEntriesTable, mealStreakRepo, mealReminderGenerator, userProfileTable, systemRepo, moshi, scope, preferences);
  }
}
