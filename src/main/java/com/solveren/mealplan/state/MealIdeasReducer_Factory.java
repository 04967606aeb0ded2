/*
 * Creates MealIdeasReducer objects for Dagger from a MealPlanRepo provider and a MealPlanAnalytics
 * provider. get resolves both and passes them to newInstance, while create only wraps the
 * providers.
 */
package com.solveren.mealplan.state;

import com.solveren.mealplan.analytics.MealPlanAnalytics;
import com.solveren.mealplan.repo.MealPlanRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MealIdeasReducer_Factory implements Factory<MealIdeasReducer> {
  private final Provider<MealPlanRepo> mealPlanRepoProvider;

  private final Provider<MealPlanAnalytics> analyticsProvider;

  public MealIdeasReducer_Factory(Provider<MealPlanRepo> mealPlanRepoProvider,
      Provider<MealPlanAnalytics> analyticsProvider) {
    this.mealPlanRepoProvider = mealPlanRepoProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public MealIdeasReducer get() {
    // The reducer gets whatever analytics object the provider yields, possibly a
    // MealPlanAnalyticsImpl; a new reducer is built on each call.
    return newInstance(mealPlanRepoProvider.get(), analyticsProvider.get());
  }

  public static MealIdeasReducer_Factory create(Provider<MealPlanRepo> mealPlanRepoProvider,
      Provider<MealPlanAnalytics> analyticsProvider) {
    return new MealIdeasReducer_Factory(mealPlanRepoProvider, analyticsProvider);
  }

  public static MealIdeasReducer newInstance(MealPlanRepo mealPlanRepo,
      MealPlanAnalytics analytics) {
    return new MealIdeasReducer(mealPlanRepo, analytics);
  }
}
