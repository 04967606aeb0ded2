/*
 * Produces MealReviewAnalyticsImpl objects from providers of the internal analytics client, the
 * meal logging session store, the calorie budget service and the food budget colour breakdown
 * repository. The constructor and create just hold the four providers. Each get reads every
 * provider once, in order, and forwards the results to newInstance, which calls the
 * MealReviewAnalyticsImpl constructor. No instance is kept, so every get gives a new analytics
 * object.
 */
package com.solveren.foodlogging.review;

import com.solveren.analytics.internal.InternalAnalyticsClient;
import com.solveren.calorie.CalorieBudgetService;
import com.solveren.food.budgetbreakdown.FoodBudgetColorBreakdownRepo;
import com.solveren.foodlogging.refactor.MealLoggingSessionStore;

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
public final class MealReviewAnalyticsImpl_Factory implements Factory<MealReviewAnalyticsImpl> {
  // Providers are stored unchecked and are read only when get runs, not when the factory is
  // constructed.
  private final Provider<InternalAnalyticsClient> internalAnalyticsClientProvider;

  private final Provider<MealLoggingSessionStore> mealLoggingSessionStoreProvider;

  private final Provider<CalorieBudgetService> calorieBudgetServiceProvider;

  private final Provider<FoodBudgetColorBreakdownRepo> foodBudgetColorBreakdownRepoProvider;

  public MealReviewAnalyticsImpl_Factory(
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider,
      Provider<MealLoggingSessionStore> mealLoggingSessionStoreProvider,
      Provider<CalorieBudgetService> calorieBudgetServiceProvider,
      Provider<FoodBudgetColorBreakdownRepo> foodBudgetColorBreakdownRepoProvider) {
    this.internalAnalyticsClientProvider = internalAnalyticsClientProvider;
    this.mealLoggingSessionStoreProvider = mealLoggingSessionStoreProvider;
    this.calorieBudgetServiceProvider = calorieBudgetServiceProvider;
    this.foodBudgetColorBreakdownRepoProvider = foodBudgetColorBreakdownRepoProvider;
  }

  @Override
  public MealReviewAnalyticsImpl get() {
    // Provider calls run left to right; if one throws, the later ones are not asked and no object
    // is built.
    return newInstance(internalAnalyticsClientProvider.get(), mealLoggingSessionStoreProvider.get(), calorieBudgetServiceProvider.get(), foodBudgetColorBreakdownRepoProvider.get());
  }

  public static MealReviewAnalyticsImpl_Factory create(
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider,
      Provider<MealLoggingSessionStore> mealLoggingSessionStoreProvider,
      Provider<CalorieBudgetService> calorieBudgetServiceProvider,
      Provider<FoodBudgetColorBreakdownRepo> foodBudgetColorBreakdownRepoProvider) {
    // Static equivalent of the constructor, with the providers in the same order.
    return new MealReviewAnalyticsImpl_Factory(internalAnalyticsClientProvider, mealLoggingSessionStoreProvider, calorieBudgetServiceProvider, foodBudgetColorBreakdownRepoProvider);
  }

  public static MealReviewAnalyticsImpl newInstance(InternalAnalyticsClient internalAnalyticsClient,
      MealLoggingSessionStore mealLoggingSessionStore,
      CalorieBudgetService calorieBudgetService,
      FoodBudgetColorBreakdownRepo foodBudgetColorBreakdownRepo) {
    // DaggerMealReviewComponent builds the same object inline from its dependencies, passing these
    // four values in this order, so a change to the constructor's parameters affects both places.
    return new MealReviewAnalyticsImpl(internalAnalyticsClient, mealLoggingSessionStore, calorieBudgetService, foodBudgetColorBreakdownRepo);
  }
}
