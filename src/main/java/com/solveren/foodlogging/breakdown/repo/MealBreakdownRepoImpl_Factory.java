/*
 * Builds MealBreakdownRepoImpl for Dagger from fourteen dependencies. They cover the clock, stored
 * food entries, calorie tracking and budget services, food color breakdown and resolution,
 * parameters, curriculum configuration, displayable entry creation, the screen strategy helper,
 * the food database, nutrition and macro budget repos, and a macro budgets feature filter.
 * create() captures the providers. get() resolves them all on each call, and newInstance forwards
 * the instances to the repo constructor. The constructor, create(), get() and newInstance all list
 * the dependencies in one order, and that order must keep matching the repo constructor's
 * parameters.
 */
package com.solveren.foodlogging.breakdown.repo;

import com.solveren.android.calorific.foodlogging.FoodEntriesTable;
import com.solveren.calorie.CalorieBudgetService;
import com.solveren.calorie.CalorieTrackingModeService;
import com.solveren.calorie.NutritionBudgetRepo;
import com.solveren.food.FoodDatabaseProvider;
import com.solveren.food.budgetbreakdown.FoodBudgetColorBreakdownRepo;
import com.solveren.food.ui.FoodColorResolver;
import com.solveren.foodlogging.breakdown.CaloriesBreakdownScreenStrategyHelper;
import com.solveren.foodlogging.refactor.DisplayableFoodEntryFactory;
import com.solveren.macros.repo.MacroBudgetsFeatureFilter;
import com.solveren.macros.repo.MacroBudgetsRepo;
import com.solveren.parameters.Parameters;
import com.solveren.program.curriculum.CurriculumConfigurationManager;
import com.solveren.system.Clock;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MealBreakdownRepoImpl_Factory implements Factory<MealBreakdownRepoImpl> {
  /**
   * The clock comes first in every parameter list of this factory, matching the first argument of
   * the repo constructor.
   */
  private final Provider<Clock> clockProvider;

  private final Provider<FoodEntriesTable> foodEntriesTableProvider;

  private final Provider<CalorieTrackingModeService> calorieTrackingModeServiceProvider;

  private final Provider<CalorieBudgetService> calorieBudgetServiceProvider;

  private final Provider<FoodBudgetColorBreakdownRepo> foodBudgetColorBreakdownRepoProvider;

  private final Provider<FoodColorResolver> foodColorResolverProvider;

  private final Provider<Parameters> parametersProvider;

  /**
   * The CurriculumConfigurationManager factories in MealBreakdownComponent's module implement
   * Factory of that type, which extends Provider, so either can be passed in this position.
   */
  private final Provider<CurriculumConfigurationManager> curriculumConfigurationManagerProvider;

  private final Provider<DisplayableFoodEntryFactory> displayableFoodEntryFactoryProvider;

  private final Provider<CaloriesBreakdownScreenStrategyHelper> caloriesBreakdownScreenStrategyHelperProvider;

  /**
   * This is a Provider of FoodDatabaseProvider, so calling get() on it yields the
   * FoodDatabaseProvider object itself, which the repo then receives.
   */
  private final Provider<FoodDatabaseProvider> foodDatabaseProvider;

  private final Provider<NutritionBudgetRepo> nutritionBudgetRepoProvider;

  /**
   * Passed thirteenth in every list, just before the feature filter provider. The filter is a
   * separate dependency from this repo and arrives as the last argument.
   */
  private final Provider<MacroBudgetsRepo> macrosBudgetsRepoProvider;

  private final Provider<MacroBudgetsFeatureFilter> macroBudgetsFeatureFilterProvider;

  /**
   * Only stores the fourteen providers; no dependency is resolved here. Building the factory
   * therefore does not reach the food entries table, the services or the repos until get() is
   * called.
   */
  public MealBreakdownRepoImpl_Factory(Provider<Clock> clockProvider,
      Provider<FoodEntriesTable> foodEntriesTableProvider,
      Provider<CalorieTrackingModeService> calorieTrackingModeServiceProvider,
      Provider<CalorieBudgetService> calorieBudgetServiceProvider,
      Provider<FoodBudgetColorBreakdownRepo> foodBudgetColorBreakdownRepoProvider,
      Provider<FoodColorResolver> foodColorResolverProvider, Provider<Parameters> parametersProvider,
      Provider<CurriculumConfigurationManager> curriculumConfigurationManagerProvider,
      Provider<DisplayableFoodEntryFactory> displayableFoodEntryFactoryProvider,
      Provider<CaloriesBreakdownScreenStrategyHelper> caloriesBreakdownScreenStrategyHelperProvider,
      Provider<FoodDatabaseProvider> foodDatabaseProvider,
      Provider<NutritionBudgetRepo> nutritionBudgetRepoProvider,
      Provider<MacroBudgetsRepo> macrosBudgetsRepoProvider,
      Provider<MacroBudgetsFeatureFilter> macroBudgetsFeatureFilterProvider) {
    this.clockProvider = clockProvider;
    this.foodEntriesTableProvider = foodEntriesTableProvider;
    this.calorieTrackingModeServiceProvider = calorieTrackingModeServiceProvider;
    this.calorieBudgetServiceProvider = calorieBudgetServiceProvider;
    this.foodBudgetColorBreakdownRepoProvider = foodBudgetColorBreakdownRepoProvider;
    this.foodColorResolverProvider = foodColorResolverProvider;
    this.parametersProvider = parametersProvider;
    this.curriculumConfigurationManagerProvider = curriculumConfigurationManagerProvider;
    this.displayableFoodEntryFactoryProvider = displayableFoodEntryFactoryProvider;
    this.caloriesBreakdownScreenStrategyHelperProvider = caloriesBreakdownScreenStrategyHelperProvider;
    this.foodDatabaseProvider = foodDatabaseProvider;
    this.nutritionBudgetRepoProvider = nutritionBudgetRepoProvider;
    this.macrosBudgetsRepoProvider = macrosBudgetsRepoProvider;
    this.macroBudgetsFeatureFilterProvider = macroBudgetsFeatureFilterProvider;
  }

  @Override
  public MealBreakdownRepoImpl get() {
    // All fourteen providers are resolved on each call, left to right from clock to feature
    // filter, before the repo is constructed. If any provider throws, the call aborts and no repo
    // is built. Each call yields a new MealBreakdownRepoImpl; whether it is shared afterwards
    // depends on the component's scoping.
    return newInstance(clockProvider.get(), foodEntriesTableProvider.get(), calorieTrackingModeServiceProvider.get(), calorieBudgetServiceProvider.get(), foodBudgetColorBreakdownRepoProvider.get(), foodColorResolverProvider.get(), parametersProvider.get(), curriculumConfigurationManagerProvider.get(), displayableFoodEntryFactoryProvider.get(), caloriesBreakdownScreenStrategyHelperProvider.get(), foodDatabaseProvider.get(), nutritionBudgetRepoProvider.get(), macrosBudgetsRepoProvider.get(), macroBudgetsFeatureFilterProvider.get());
  }

  /**
   * This static entry point does nothing beyond calling the constructor with the same fourteen
   * providers in the same order.
   */
  public static MealBreakdownRepoImpl_Factory create(Provider<Clock> clockProvider,
      Provider<FoodEntriesTable> foodEntriesTableProvider,
      Provider<CalorieTrackingModeService> calorieTrackingModeServiceProvider,
      Provider<CalorieBudgetService> calorieBudgetServiceProvider,
      Provider<FoodBudgetColorBreakdownRepo> foodBudgetColorBreakdownRepoProvider,
      Provider<FoodColorResolver> foodColorResolverProvider, Provider<Parameters> parametersProvider,
      Provider<CurriculumConfigurationManager> curriculumConfigurationManagerProvider,
      Provider<DisplayableFoodEntryFactory> displayableFoodEntryFactoryProvider,
      Provider<CaloriesBreakdownScreenStrategyHelper> caloriesBreakdownScreenStrategyHelperProvider,
      Provider<FoodDatabaseProvider> foodDatabaseProvider,
      Provider<NutritionBudgetRepo> nutritionBudgetRepoProvider,
      Provider<MacroBudgetsRepo> macrosBudgetsRepoProvider,
      Provider<MacroBudgetsFeatureFilter> macroBudgetsFeatureFilterProvider) {
    return new MealBreakdownRepoImpl_Factory(clockProvider, foodEntriesTableProvider, calorieTrackingModeServiceProvider, calorieBudgetServiceProvider, foodBudgetColorBreakdownRepoProvider, foodColorResolverProvider, parametersProvider, curriculumConfigurationManagerProvider, displayableFoodEntryFactoryProvider, caloriesBreakdownScreenStrategyHelperProvider, foodDatabaseProvider, nutritionBudgetRepoProvider, macrosBudgetsRepoProvider, macroBudgetsFeatureFilterProvider);
  }

  /**
   * Builds the repo directly from instances already in hand, skipping the providers.
   */
  public static MealBreakdownRepoImpl newInstance(Clock clock, FoodEntriesTable foodEntriesTable,
      CalorieTrackingModeService calorieTrackingModeService,
      CalorieBudgetService calorieBudgetService,
      FoodBudgetColorBreakdownRepo foodBudgetColorBreakdownRepo,
      FoodColorResolver foodColorResolver, Parameters parameters,
      CurriculumConfigurationManager curriculumConfigurationManager,
      DisplayableFoodEntryFactory displayableFoodEntryFactory,
      CaloriesBreakdownScreenStrategyHelper caloriesBreakdownScreenStrategyHelper,
      FoodDatabaseProvider foodDatabaseProvider, NutritionBudgetRepo nutritionBudgetRepo,
      MacroBudgetsRepo macrosBudgetsRepo, MacroBudgetsFeatureFilter macroBudgetsFeatureFilter) {
    // Every argument reaches the constructor unchanged and in the same order get() resolved them.
    // Adding or reordering a repo dependency means updating this call, get(), create(), the
    // constructor and the fields together.
    return new MealBreakdownRepoImpl(clock, foodEntriesTable, calorieTrackingModeService, calorieBudgetService, foodBudgetColorBreakdownRepo, foodColorResolver, parameters, curriculumConfigurationManager, displayableFoodEntryFactory, caloriesBreakdownScreenStrategyHelper, foodDatabaseProvider, nutritionBudgetRepo, macrosBudgetsRepo, macroBudgetsFeatureFilter);
  }
}
