/*
 * Dagger Factory that supplies a SharedPreferences from
 * SharedPreferencesModule.mealRemindersPreferences given a Context. The constructor keeps the
 * module and contextProvider. get() resolves the Context and delegates to the static helper, which
 * invokes the module and rejects null.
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
public final class SharedPreferencesModule_MealRemindersPreferencesFactory implements Factory<SharedPreferences> {
  private final SharedPreferencesModule module;

  private final Provider<Context> contextProvider;

  /**
   * Caches nothing: each call asks contextProvider for a Context and runs the module method again,
   * returning whatever the module produces that time.
   */
  @Override
  public SharedPreferences get() {
    return mealRemindersPreferences(module, contextProvider.get());
  }

  public SharedPreferencesModule_MealRemindersPreferencesFactory(SharedPreferencesModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static SharedPreferencesModule_MealRemindersPreferencesFactory create(
      SharedPreferencesModule module, Provider<Context> contextProvider) {
    return new SharedPreferencesModule_MealRemindersPreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences mealRemindersPreferences(SharedPreferencesModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.mealRemindersPreferences(context));
  }
}
