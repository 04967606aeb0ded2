/*
 * Supplies AchievedReadingGoalRepoImpl objects to a Dagger graph: get() takes the current
 * SharedPreferences from its provider and hands it to newInstance, which calls the repo's
 * constructor.
 */
package com.solveren.home.readinggoal;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AchievedReadingGoalRepoImpl_Factory implements Factory<AchievedReadingGoalRepoImpl> {
  private final Provider<SharedPreferences> prefsProvider;

  public AchievedReadingGoalRepoImpl_Factory(Provider<SharedPreferences> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public AchievedReadingGoalRepoImpl get() {
    // The preferences are fetched on each call rather than at construction, so every get() builds
    // a new repo, and the provider alone decides whether those repos share one SharedPreferences.
    return newInstance(prefsProvider.get());
  }

  public static AchievedReadingGoalRepoImpl_Factory create(
      Provider<SharedPreferences> prefsProvider) {
    return new AchievedReadingGoalRepoImpl_Factory(prefsProvider);
  }

  public static AchievedReadingGoalRepoImpl newInstance(SharedPreferences prefs) {
    return new AchievedReadingGoalRepoImpl(prefs);
  }
}
