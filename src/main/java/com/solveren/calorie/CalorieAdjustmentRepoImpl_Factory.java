/*
 * Builds CalorieAdjustmentRepoImpl objects for dependency injection from a user goal data
 * repository taken from a provider.
 */
package com.solveren.calorie;

import com.solveren.goal.data.UserGoalDataRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The Singleton scope is only recorded as metadata; this factory keeps no instance, so get()
 * returns a new repository each time it is called.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CalorieAdjustmentRepoImpl_Factory implements Factory<CalorieAdjustmentRepoImpl> {
  private final Provider<UserGoalDataRepo> userGoalDataRepoProvider;

  public CalorieAdjustmentRepoImpl_Factory(Provider<UserGoalDataRepo> userGoalDataRepoProvider) {
    this.userGoalDataRepoProvider = userGoalDataRepoProvider;
  }

  @Override
  public CalorieAdjustmentRepoImpl get() {
    return newInstance(userGoalDataRepoProvider.get());
  }

  public static CalorieAdjustmentRepoImpl_Factory create(Provider<UserGoalDataRepo> userGoalDataRepoProvider) {
    return new CalorieAdjustmentRepoImpl_Factory(userGoalDataRepoProvider);
  }

  // Builds the repository directly from a UserGoalDataRepo the caller already has.
  public static CalorieAdjustmentRepoImpl newInstance(UserGoalDataRepo userGoalDataRepo) {
    return new CalorieAdjustmentRepoImpl(userGoalDataRepo);
  }
}
