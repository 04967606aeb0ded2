/*
 * Dagger factory that builds a BarcodeReducer from a MealLoggingRepo and a MealLoggingMetrics. get
 * resolves both providers and hands the results to newInstance, which calls the constructor.
 */
package com.solveren.foodlogging.refactor;

import com.solveren.food.lookup.MealLoggingRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BarcodeReducer_Factory implements Factory<BarcodeReducer> {
  private final Provider<MealLoggingRepo> mealLoggingRepoProvider;

  private final Provider<MealLoggingMetrics> metricsProvider;

  public BarcodeReducer_Factory(Provider<MealLoggingRepo> mealLoggingRepoProvider,
      Provider<MealLoggingMetrics> metricsProvider) {
    this.mealLoggingRepoProvider = mealLoggingRepoProvider;
    this.metricsProvider = metricsProvider;
  }

  @Override
  public BarcodeReducer get() {
    return newInstance(mealLoggingRepoProvider.get(), metricsProvider.get());
  }

  public static BarcodeReducer_Factory create(Provider<MealLoggingRepo> mealLoggingRepoProvider,
      Provider<MealLoggingMetrics> metricsProvider) {
    return new BarcodeReducer_Factory(mealLoggingRepoProvider, metricsProvider);
  }

  /**
   * Builds a new reducer on every call and checks neither argument, so a null repo or metrics
   * object is passed straight to the constructor.
   */
  public static BarcodeReducer newInstance(MealLoggingRepo mealLoggingRepo,
      MealLoggingMetrics metrics) {
    return new BarcodeReducer(mealLoggingRepo, metrics);
  }
}
