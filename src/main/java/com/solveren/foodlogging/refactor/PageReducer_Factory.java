/*
 * Builds PageReducer instances from five providers of repositories, metrics and reminder
 * analytics. The constructor and create only store the providers. Each get asks every provider for
 * a value, in parameter order, and hands the values to newInstance, which calls the PageReducer
 * constructor. The factory keeps no instance, so every get yields a new reducer, though the
 * providers themselves may hand back shared objects.
 */
package com.solveren.foodlogging.refactor;

import com.solveren.food.AdaptiveFoodLoggingRepo;
import com.solveren.food.lookup.ExistingMealRepo;
import com.solveren.food.lookup.MealLoggingRepo;
import com.solveren.mealreminders.MealRemindersAnalytics;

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
public final class PageReducer_Factory implements Factory<PageReducer> {
  // There is one provider per PageReducer constructor parameter; they are stored as given, without
  // null checks, and read only inside get.
  private final Provider<MealLoggingRepo> mealLoggingRepoProvider;

  private final Provider<AdaptiveFoodLoggingRepo> adaptiveFoodLoggingRepoProvider;

  private final Provider<ExistingMealRepo> existingMealRepoProvider;

  private final Provider<MealLoggingMetrics> metricsProvider;

  private final Provider<MealRemindersAnalytics> mealRemindersAnalyticsProvider;

  public PageReducer_Factory(Provider<MealLoggingRepo> mealLoggingRepoProvider,
      Provider<AdaptiveFoodLoggingRepo> adaptiveFoodLoggingRepoProvider,
      Provider<ExistingMealRepo> existingMealRepoProvider,
      Provider<MealLoggingMetrics> metricsProvider,
      Provider<MealRemindersAnalytics> mealRemindersAnalyticsProvider) {
    this.mealLoggingRepoProvider = mealLoggingRepoProvider;
    this.adaptiveFoodLoggingRepoProvider = adaptiveFoodLoggingRepoProvider;
    this.existingMealRepoProvider = existingMealRepoProvider;
    this.metricsProvider = metricsProvider;
    this.mealRemindersAnalyticsProvider = mealRemindersAnalyticsProvider;
  }

  @Override
  public PageReducer get() {
    // Java evaluates arguments left to right, so the providers are asked in this order on each
    // call; an exception from any of them leaves get before a reducer is built.
    return newInstance(mealLoggingRepoProvider.get(), adaptiveFoodLoggingRepoProvider.get(), existingMealRepoProvider.get(), metricsProvider.get(), mealRemindersAnalyticsProvider.get());
  }

  public static PageReducer_Factory create(Provider<MealLoggingRepo> mealLoggingRepoProvider,
      Provider<AdaptiveFoodLoggingRepo> adaptiveFoodLoggingRepoProvider,
      Provider<ExistingMealRepo> existingMealRepoProvider,
      Provider<MealLoggingMetrics> metricsProvider,
      Provider<MealRemindersAnalytics> mealRemindersAnalyticsProvider) {
    // Static entry point equivalent to the constructor, taking the providers in the same order.
    return new PageReducer_Factory(mealLoggingRepoProvider, adaptiveFoodLoggingRepoProvider, existingMealRepoProvider, metricsProvider, mealRemindersAnalyticsProvider);
  }

  public static PageReducer newInstance(MealLoggingRepo mealLoggingRepo,
      AdaptiveFoodLoggingRepo adaptiveFoodLoggingRepo, ExistingMealRepo existingMealRepo,
      MealLoggingMetrics metrics, MealRemindersAnalytics mealRemindersAnalytics) {
    // Values are forwarded by position, so this order must match the PageReducer constructor; a
    // caller that already holds the five objects can use this without providers.
    return new PageReducer(mealLoggingRepo, adaptiveFoodLoggingRepo, existingMealRepo, metrics, mealRemindersAnalytics);
  }
}
