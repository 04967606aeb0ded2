/*
 * Supplies a SharedPreferences instance by passing an Android Context, obtained from its provider
 * at request time, to SharedPreferencesModule.achievedReadingGoalPreferences. Which preferences
 * file is opened is decided inside that module method, not here.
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

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SharedPreferencesModule_AchievedReadingGoalPreferencesFactory implements Factory<SharedPreferences> {
  // Needed because achievedReadingGoalPreferences is an instance method of the module; it stays
  // fixed for the factory's life.
  private final SharedPreferencesModule module;

  private final Provider<Context> contextProvider;

  public SharedPreferencesModule_AchievedReadingGoalPreferencesFactory(
      SharedPreferencesModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  // The Context is fetched and the module method rerun on every call; this class caches nothing.
  @Override
  public SharedPreferences get() {
    return achievedReadingGoalPreferences(module, contextProvider.get());
  }

  // Throws NullPointerException when the module method returns null.
  public static SharedPreferences achievedReadingGoalPreferences(SharedPreferencesModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.achievedReadingGoalPreferences(context));
  }

  public static SharedPreferencesModule_AchievedReadingGoalPreferencesFactory create(
      SharedPreferencesModule module, Provider<Context> contextProvider) {
    return new SharedPreferencesModule_AchievedReadingGoalPreferencesFactory(module, contextProvider);
  }
}
