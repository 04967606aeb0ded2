/*
 * Builds a ManualCalorieAdjustmentReducer around a CalorieAdjustmentService. get obtains the
 * service from its provider and hands it to newInstance, which calls the reducer's constructor.
 * Every get therefore returns a new reducer, while whether the service is shared is decided by its
 * provider. The static create and newInstance offer the same wiring without a factory instance or
 * without providers.
 */
package com.lorbebex.noom.preferences.manualcalorieadjustment.reducer;

import com.solveren.calorie.CalorieAdjustmentService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ManualCalorieAdjustmentReducer_Factory implements Factory<ManualCalorieAdjustmentReducer> {
  private final Provider<CalorieAdjustmentService> calorieAdjustmentServiceProvider;

  @Override
  public ManualCalorieAdjustmentReducer get() {
    return newInstance(calorieAdjustmentServiceProvider.get());
  }

  public ManualCalorieAdjustmentReducer_Factory(
      Provider<CalorieAdjustmentService> calorieAdjustmentServiceProvider) {
    this.calorieAdjustmentServiceProvider = calorieAdjustmentServiceProvider;
  }

  public static ManualCalorieAdjustmentReducer_Factory create(
      Provider<CalorieAdjustmentService> calorieAdjustmentServiceProvider) {
    return new ManualCalorieAdjustmentReducer_Factory(calorieAdjustmentServiceProvider);
  }

  public static ManualCalorieAdjustmentReducer newInstance(
      CalorieAdjustmentService calorieAdjustmentService) {
    return new ManualCalorieAdjustmentReducer(calorieAdjustmentService);
  }
}
