/*
 * Builds a CaloriesBreakdownScreenStrategyHelperImpl on demand from twelve providers held in final
 * fields. The constructor and create() only store the providers. Each get() call asks every
 * provider for a value and hands all twelve, in fixed order, to newInstance, which calls the
 * helper's constructor. No other state is kept, so whether two results share collaborators depends
 * only on what the supplied providers return. newInstance can also be called directly with values
 * that are already built, with no providers involved.
 */
package com.solveren.foodlogging.breakdown;

import android.content.Context;

import com.solveren.android.settings.SettingsIntentProvider;
import com.solveren.calorie.CalorieBudgetService;
import com.solveren.calorie.CalorieTrackingModeService;
import com.solveren.calorie.NutritionBudgetRepo;
import com.solveren.food.AdaptiveFoodLoggingRepo;
import com.solveren.food.budgetbreakdown.FoodBudgetColorBreakdownRepo;
import com.solveren.macros.budgetbar.CalorieBudgetBarAnalytics;
import com.solveren.macros.repo.MacroBudgetsFeatureFilter;
import com.solveren.macros.repo.MacroBudgetsRepo;
import com.solveren.parameters.Parameters;
import com.solveren.system.Clock;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Empty ScopeMetadata and QualifierMetadata mean the helper is unscoped and no constructor
 * argument carries a qualifier, so every get() builds a new helper.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CaloriesBreakdownScreenStrategyHelperImpl_Factory implements Factory<CaloriesBreakdownScreenStrategyHelperImpl> {
  // Each field holds one provider, in the same order as the constructor and newInstance
  // parameters; nothing is resolved until get() runs.
  private final Provider<Context> contextProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<CalorieTrackingModeService> calorieTrackingModeServiceProvider;

  private final Provider<CalorieBudgetService> calorieBudgetServiceProvider;

  private final Provider<MacroBudgetsRepo> macroBudgetsRepoProvider;

  private final Provider<MacroBudgetsFeatureFilter> macroBudgetsFeatureFilterProvider;

  private final Provider<FoodBudgetColorBreakdownRepo> foodBudgetColorBreakdownRepoProvider;

  private final Provider<NutritionBudgetRepo> nutritionBudgetRepoProvider;

  // This holds a Provider of SettingsIntentProvider, not a SettingsIntentProvider, even though the
  // field name drops the usual Provider suffix.
  private final Provider<SettingsIntentProvider> settingsIntentProvider;

  private final Provider<Parameters> parametersProvider;

  private final Provider<CalorieBudgetBarAnalytics> calorieBudgetBarAnalyticsProvider;

  private final Provider<AdaptiveFoodLoggingRepo> adaptiveFoodLoggingRepoProvider;

  // The providers are stored as given, with no null checks, so a null provider fails only later,
  // when get() calls it.
  public CaloriesBreakdownScreenStrategyHelperImpl_Factory(Provider<Context> contextProvider,
      Provider<Clock> clockProvider,
      Provider<CalorieTrackingModeService> calorieTrackingModeServiceProvider,
      Provider<CalorieBudgetService> calorieBudgetServiceProvider,
      Provider<MacroBudgetsRepo> macroBudgetsRepoProvider,
      Provider<MacroBudgetsFeatureFilter> macroBudgetsFeatureFilterProvider,
      Provider<FoodBudgetColorBreakdownRepo> foodBudgetColorBreakdownRepoProvider,
      Provider<NutritionBudgetRepo> nutritionBudgetRepoProvider,
      Provider<SettingsIntentProvider> settingsIntentProvider,
      Provider<Parameters> parametersProvider,
      Provider<CalorieBudgetBarAnalytics> calorieBudgetBarAnalyticsProvider,
      Provider<AdaptiveFoodLoggingRepo> adaptiveFoodLoggingRepoProvider) {
    this.contextProvider = contextProvider;
    this.clockProvider = clockProvider;
    this.calorieTrackingModeServiceProvider = calorieTrackingModeServiceProvider;
    this.calorieBudgetServiceProvider = calorieBudgetServiceProvider;
    this.macroBudgetsRepoProvider = macroBudgetsRepoProvider;
    this.macroBudgetsFeatureFilterProvider = macroBudgetsFeatureFilterProvider;
    this.foodBudgetColorBreakdownRepoProvider = foodBudgetColorBreakdownRepoProvider;
    this.nutritionBudgetRepoProvider = nutritionBudgetRepoProvider;
    this.settingsIntentProvider = settingsIntentProvider;
    this.parametersProvider = parametersProvider;
    this.calorieBudgetBarAnalyticsProvider = calorieBudgetBarAnalyticsProvider;
    this.adaptiveFoodLoggingRepoProvider = adaptiveFoodLoggingRepoProvider;
  }

  @Override
  public CaloriesBreakdownScreenStrategyHelperImpl get() {
    // Every provider is called once per get(), left to right, before construction starts; if one
    // throws, the helper is not built and the later providers are not called.
    return newInstance(contextProvider.get(), clockProvider.get(), calorieTrackingModeServiceProvider.get(), calorieBudgetServiceProvider.get(), macroBudgetsRepoProvider.get(), macroBudgetsFeatureFilterProvider.get(), foodBudgetColorBreakdownRepoProvider.get(), nutritionBudgetRepoProvider.get(), settingsIntentProvider.get(), parametersProvider.get(), calorieBudgetBarAnalyticsProvider.get(), adaptiveFoodLoggingRepoProvider.get());
  }

  // Static equivalent of the constructor, taking the same twelve providers in the same order.
  public static CaloriesBreakdownScreenStrategyHelperImpl_Factory create(
      Provider<Context> contextProvider, Provider<Clock> clockProvider,
      Provider<CalorieTrackingModeService> calorieTrackingModeServiceProvider,
      Provider<CalorieBudgetService> calorieBudgetServiceProvider,
      Provider<MacroBudgetsRepo> macroBudgetsRepoProvider,
      Provider<MacroBudgetsFeatureFilter> macroBudgetsFeatureFilterProvider,
      Provider<FoodBudgetColorBreakdownRepo> foodBudgetColorBreakdownRepoProvider,
      Provider<NutritionBudgetRepo> nutritionBudgetRepoProvider,
      Provider<SettingsIntentProvider> settingsIntentProvider,
      Provider<Parameters> parametersProvider,
      Provider<CalorieBudgetBarAnalytics> calorieBudgetBarAnalyticsProvider,
      Provider<AdaptiveFoodLoggingRepo> adaptiveFoodLoggingRepoProvider) {
    return new CaloriesBreakdownScreenStrategyHelperImpl_Factory(contextProvider, clockProvider, calorieTrackingModeServiceProvider, calorieBudgetServiceProvider, macroBudgetsRepoProvider, macroBudgetsFeatureFilterProvider, foodBudgetColorBreakdownRepoProvider, nutritionBudgetRepoProvider, settingsIntentProvider, parametersProvider, calorieBudgetBarAnalyticsProvider, adaptiveFoodLoggingRepoProvider);
  }

  // The parameter order here must match both the get() call and the helper's constructor, because
  // several slots are interfaces or services that a reorder could silently swap only if their
  // types matched.
  public static CaloriesBreakdownScreenStrategyHelperImpl newInstance(Context context, Clock clock,
      CalorieTrackingModeService calorieTrackingModeService, CalorieBudgetService calorieBudgetService,
      MacroBudgetsRepo macroBudgetsRepo, MacroBudgetsFeatureFilter macroBudgetsFeatureFilter,
      FoodBudgetColorBreakdownRepo foodBudgetColorBreakdownRepo,
      NutritionBudgetRepo nutritionBudgetRepo, SettingsIntentProvider settingsIntentProvider,
      Parameters parameters, CalorieBudgetBarAnalytics calorieBudgetBarAnalytics,
      AdaptiveFoodLoggingRepo adaptiveFoodLoggingRepo) {
    // Passes each argument straight through, so any null handling is left to the helper's
    // constructor.
    return new CaloriesBreakdownScreenStrategyHelperImpl(context, clock, calorieTrackingModeService, calorieBudgetService, macroBudgetsRepo, macroBudgetsFeatureFilter, foodBudgetColorBreakdownRepo, nutritionBudgetRepo, settingsIntentProvider, parameters, calorieBudgetBarAnalytics, adaptiveFoodLoggingRepo);
  }
}
