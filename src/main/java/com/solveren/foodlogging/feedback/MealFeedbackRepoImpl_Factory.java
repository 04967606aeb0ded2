/*
 * Builds MealFeedbackRepoImpl objects for Dagger from a SharedPreferences provider: get asks the
 * provider for preferences and passes them to newInstance, which calls the repo's constructor.
 */
package com.solveren.foodlogging.feedback;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MealFeedbackRepoImpl_Factory implements Factory<MealFeedbackRepoImpl> {
  private final Provider<SharedPreferences> preferencesProvider;

  public MealFeedbackRepoImpl_Factory(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public MealFeedbackRepoImpl get() {
    // Each call asks the provider again and returns a distinct, newly constructed repo.
    return newInstance(preferencesProvider.get());
  }

  public static MealFeedbackRepoImpl_Factory create(
      Provider<SharedPreferences> preferencesProvider) {
    return new MealFeedbackRepoImpl_Factory(preferencesProvider);
  }

  // Lets the repo be built directly from a SharedPreferences value, without a factory or provider.
  public static MealFeedbackRepoImpl newInstance(SharedPreferences preferences) {
    return new MealFeedbackRepoImpl(preferences);
  }
}
