/*
 * Dagger Factory wrapping SharedPreferencesModule.mealReminderThemesPreferences, which turns a
 * Context into a SharedPreferences. create() stores the module and contextProvider. Each get()
 * fetches a Context and routes it through a static helper that calls the module and refuses a null
 * return.
 */
package com.solveren.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SharedPreferencesModule_MealReminderThemesPreferencesFactory implements Factory<SharedPreferences> {
  private final SharedPreferencesModule module;

  private final Provider<Context> contextProvider;

  @Override
  public SharedPreferences get() {
    return mealReminderThemesPreferences(module, contextProvider.get());
  }

  public SharedPreferencesModule_MealReminderThemesPreferencesFactory(
      SharedPreferencesModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static SharedPreferencesModule_MealReminderThemesPreferencesFactory create(
      SharedPreferencesModule module, Provider<Context> contextProvider) {
    return new SharedPreferencesModule_MealReminderThemesPreferencesFactory(module, contextProvider);
  }

  /**
   * Invokes the module with the given Context and passes its return through
   * checkNotNullFromProvides, which throws NullPointerException instead of returning null.
   * Component code may call it directly.
   */
  public static SharedPreferences mealReminderThemesPreferences(SharedPreferencesModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.mealReminderThemesPreferences(context));
  }
}
