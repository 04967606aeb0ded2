/*
 * Builds Day1ForkChoiceRepo around SharedPreferences. It reads the provider on each get(), so
 * every call returns a new repo over whatever preferences the provider yields.
 */
package com.solveren.home.day1fork;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata({"com.solveren.home.day1fork.Day1ForkPreferences"})
@DaggerGenerated
public final class Day1ForkChoiceRepo_Factory implements Factory<Day1ForkChoiceRepo> {
  private final Provider<SharedPreferences> preferencesProvider;

  public Day1ForkChoiceRepo_Factory(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Day1ForkChoiceRepo get() {
    return newInstance(preferencesProvider.get());
  }

  public static Day1ForkChoiceRepo_Factory create(Provider<SharedPreferences> preferencesProvider) {
    return new Day1ForkChoiceRepo_Factory(preferencesProvider);
  }

  // Passes the preferences straight to the constructor without a null check.
  public static Day1ForkChoiceRepo newInstance(SharedPreferences preferences) {
    return new Day1ForkChoiceRepo(preferences);
  }
}
