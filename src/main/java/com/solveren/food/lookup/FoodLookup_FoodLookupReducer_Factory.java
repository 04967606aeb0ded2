/*
 * Builds FoodLookup.FoodLookupReducer, the type that the activity injector above writes into
 * FoodLookupActivity.reducer. The constructor stores fifteen providers covering search, swaps,
 * calorie and macro budgets, analytics, meal logging, entry creation, parameters and a Context.
 * Each get() resolves all of them in a fixed order and hands them to newInstance, which calls the
 * reducer's constructor, so every request produces a new reducer. create() mirrors the constructor
 * for static use.
 */
package com.solveren.food.lookup;

import android.content.Context;

import com.solveren.analytics.internal.InternalAnalyticsClient;
import com.solveren.analytics.mixpanel.MixpanelClient;
import com.solveren.calorie.CalorieBudgetService;
import com.solveren.food.AdaptiveFoodLoggingRepo;
import com.solveren.food.budgetbreakdown.FoodBudgetColorBreakdownRepo;
import com.solveren.food.model.FoodEntryFactory;
import com.solveren.macros.repo.MacroBudgetsFeatureFilter;
import com.solveren.macros.repo.MacroBudgetsRepo;
import com.solveren.parameters.Parameters;
import com.solveren.system.Clock;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FoodLookup_FoodLookupReducer_Factory implements Factory<FoodLookup.FoodLookupReducer> {
  private final Provider<FoodSearchRepo> foodSearchRepoProvider;

  private final Provider<FoodSwapsRepo> foodSwapsRepoProvider;

  private final Provider<CalorieBudgetService> calorieBudgetServiceProvider;

  private final Provider<Clock> clockProvider;

  // This provider and the next one supply two separate analytics clients, MixpanelClient and
  // InternalAnalyticsClient. Both are passed to the reducer, which keeps them distinct.
  private final Provider<MixpanelClient> mixpanelProvider;

  private final Provider<InternalAnalyticsClient> internalAnalyticsClientProvider;

  // This requests the FoodLookupRepo type, not FoodLookupRepoImpl. The concrete object that
  // arrives is decided by the component's binding, not by this factory.
  private final Provider<FoodLookupRepo> foodLookupRepoProvider;

  private final Provider<FoodBudgetColorBreakdownRepo> foodBudgetColorBreakdownRepoProvider;

  private final Provider<MacroBudgetsRepo> macroBudgetsRepoProvider;

  private final Provider<MacroBudgetsFeatureFilter> macroBudgetsFeatureFilterProvider;

  private final Provider<AdaptiveFoodLoggingRepo> adaptiveFoodLoggingRepoProvider;

  // This is typed as MealLoggingRepo rather than DbMealLoggingRepo, so the implementation used
  // comes from the component's binding for that type.
  private final Provider<MealLoggingRepo> mealLoggingRepoProvider;

  private final Provider<FoodEntryFactory> foodEntryFactoryProvider;

  private final Provider<Parameters> parametersProvider;

  private final Provider<Context> contextProvider;

  public FoodLookup_FoodLookupReducer_Factory(Provider<FoodSearchRepo> foodSearchRepoProvider,
      Provider<FoodSwapsRepo> foodSwapsRepoProvider,
      Provider<CalorieBudgetService> calorieBudgetServiceProvider, Provider<Clock> clockProvider,
      Provider<MixpanelClient> mixpanelProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider,
      Provider<FoodLookupRepo> foodLookupRepoProvider,
      Provider<FoodBudgetColorBreakdownRepo> foodBudgetColorBreakdownRepoProvider,
      Provider<MacroBudgetsRepo> macroBudgetsRepoProvider,
      Provider<MacroBudgetsFeatureFilter> macroBudgetsFeatureFilterProvider,
      Provider<AdaptiveFoodLoggingRepo> adaptiveFoodLoggingRepoProvider,
      Provider<MealLoggingRepo> mealLoggingRepoProvider,
      Provider<FoodEntryFactory> foodEntryFactoryProvider, Provider<Parameters> parametersProvider,
      Provider<Context> contextProvider) {
    // The providers are only stored here and none is called. A null provider would show up only on
    // the first get() call.
    this.foodSearchRepoProvider = foodSearchRepoProvider;
    this.foodSwapsRepoProvider = foodSwapsRepoProvider;
    this.calorieBudgetServiceProvider = calorieBudgetServiceProvider;
    this.clockProvider = clockProvider;
    this.mixpanelProvider = mixpanelProvider;
    this.internalAnalyticsClientProvider = internalAnalyticsClientProvider;
    this.foodLookupRepoProvider = foodLookupRepoProvider;
    this.foodBudgetColorBreakdownRepoProvider = foodBudgetColorBreakdownRepoProvider;
    this.macroBudgetsRepoProvider = macroBudgetsRepoProvider;
    this.macroBudgetsFeatureFilterProvider = macroBudgetsFeatureFilterProvider;
    this.adaptiveFoodLoggingRepoProvider = adaptiveFoodLoggingRepoProvider;
    this.mealLoggingRepoProvider = mealLoggingRepoProvider;
    this.foodEntryFactoryProvider = foodEntryFactoryProvider;
    this.parametersProvider = parametersProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FoodLookup.FoodLookupReducer get() {
    // Java evaluates these provider calls left to right. If any provider throws, the remaining
    // ones are not called and no reducer is built. The order must match newInstance exactly,
    // because the reducer's constructor takes its arguments by position.
    return newInstance(foodSearchRepoProvider.get(), foodSwapsRepoProvider.get(), calorieBudgetServiceProvider.get(), clockProvider.get(), mixpanelProvider.get(), internalAnalyticsClientProvider.get(), foodLookupRepoProvider.get(), foodBudgetColorBreakdownRepoProvider.get(), macroBudgetsRepoProvider.get(), macroBudgetsFeatureFilterProvider.get(), adaptiveFoodLoggingRepoProvider.get(), mealLoggingRepoProvider.get(), foodEntryFactoryProvider.get(), parametersProvider.get(), contextProvider.get());
  }

  // Static equivalent of the constructor, taking the same fifteen providers in the same order.
  public static FoodLookup_FoodLookupReducer_Factory create(
      Provider<FoodSearchRepo> foodSearchRepoProvider,
      Provider<FoodSwapsRepo> foodSwapsRepoProvider,
      Provider<CalorieBudgetService> calorieBudgetServiceProvider, Provider<Clock> clockProvider,
      Provider<MixpanelClient> mixpanelProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider,
      Provider<FoodLookupRepo> foodLookupRepoProvider,
      Provider<FoodBudgetColorBreakdownRepo> foodBudgetColorBreakdownRepoProvider,
      Provider<MacroBudgetsRepo> macroBudgetsRepoProvider,
      Provider<MacroBudgetsFeatureFilter> macroBudgetsFeatureFilterProvider,
      Provider<AdaptiveFoodLoggingRepo> adaptiveFoodLoggingRepoProvider,
      Provider<MealLoggingRepo> mealLoggingRepoProvider,
      Provider<FoodEntryFactory> foodEntryFactoryProvider, Provider<Parameters> parametersProvider,
      Provider<Context> contextProvider) {
    return new FoodLookup_FoodLookupReducer_Factory(foodSearchRepoProvider, foodSwapsRepoProvider, calorieBudgetServiceProvider, clockProvider, mixpanelProvider, internalAnalyticsClientProvider, foodLookupRepoProvider, foodBudgetColorBreakdownRepoProvider, macroBudgetsRepoProvider, macroBudgetsFeatureFilterProvider, adaptiveFoodLoggingRepoProvider, mealLoggingRepoProvider, foodEntryFactoryProvider, parametersProvider, contextProvider);
  }

  // The parameter is named mixpanel, while the field feeding it is mixpanelProvider; only position
  // links them. Reordering parameters here, or in the reducer's constructor, needs the get() call
  // and the constructor call changed together.
  public static FoodLookup.FoodLookupReducer newInstance(FoodSearchRepo foodSearchRepo,
      FoodSwapsRepo foodSwapsRepo, CalorieBudgetService calorieBudgetService, Clock clock,
      MixpanelClient mixpanel, InternalAnalyticsClient internalAnalyticsClient,
      FoodLookupRepo foodLookupRepo,
      FoodBudgetColorBreakdownRepo foodBudgetColorBreakdownRepo, MacroBudgetsRepo macroBudgetsRepo,
      MacroBudgetsFeatureFilter macroBudgetsFeatureFilter,
      AdaptiveFoodLoggingRepo adaptiveFoodLoggingRepo, MealLoggingRepo mealLoggingRepo,
      FoodEntryFactory foodEntryFactory, Parameters parameters, Context context) {
    return new FoodLookup.FoodLookupReducer(foodSearchRepo, foodSwapsRepo, calorieBudgetService, clock, mixpanel, internalAnalyticsClient, foodLookupRepo, foodBudgetColorBreakdownRepo, macroBudgetsRepo, macroBudgetsFeatureFilter, adaptiveFoodLoggingRepo, mealLoggingRepo, foodEntryFactory, parameters, context);
  }
}
