/*
 * Builds a MealRemindersSettingsRepoImpl from a Clock, a Context, SharedPreferences and an
 * AlarmManager. get takes one value from each of the four providers and passes them to
 * newInstance, which calls the constructor in that same argument order. create builds the factory
 * from providers, and newInstance builds a repo directly from values already in hand.
 */
package com.solveren.mealreminders.settings;

import android.app.AlarmManager;
import android.content.Context;
import android.content.SharedPreferences;
import com.solveren.system.Clock;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The qualifier recorded here, MealRemindersPreferences, applies to one of the inputs below, so
 * the binding used must carry that qualifier and not just match the plain type.
 */
@ScopeMetadata
@QualifierMetadata("com.solveren.di.MealRemindersPreferences")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MealRemindersSettingsRepoImpl_Factory implements Factory<MealRemindersSettingsRepoImpl> {
  private final Provider<Clock> clockProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<AlarmManager> alarmManagerProvider;

  public MealRemindersSettingsRepoImpl_Factory(Provider<Clock> clockProvider, Provider<Context> contextProvider, Provider<SharedPreferences> preferencesProvider, Provider<AlarmManager> alarmManagerProvider) {
    this.clockProvider = clockProvider;
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
    this.alarmManagerProvider = alarmManagerProvider;
  }

  // Nothing is cached here: each call reads all four providers again and constructs a new repo.
  @Override
  public MealRemindersSettingsRepoImpl get() {
    return newInstance(clockProvider.get(), contextProvider.get(), preferencesProvider.get(), alarmManagerProvider.get());
  }

  public static MealRemindersSettingsRepoImpl_Factory create(Provider<Clock> clockProvider, Provider<Context> contextProvider, Provider<SharedPreferences> preferencesProvider, Provider<AlarmManager> alarmManagerProvider) {
    return new MealRemindersSettingsRepoImpl_Factory(clockProvider, contextProvider, preferencesProvider, alarmManagerProvider);
  }

  public static MealRemindersSettingsRepoImpl newInstance(Clock clock, Context context, SharedPreferences preferences, AlarmManager alarmManager) {
    return new MealRemindersSettingsRepoImpl(clock, context, preferences, alarmManager);
  }
}
