/*
 * Builds WeeklyInsightsReportRepoImpl for Dagger from nine providers: the food table, food
 * entries, calorie budget, budget color breakdown, parameters, program and program config repos, a
 * Clock and a CoroutineScope. The providers are stored when the factory is made, and none is
 * resolved until get() runs. get() then resolves every provider and forwards the results to
 * newInstance, which calls the repo's constructor with the same nine arguments in the same order.
 * The factory keeps no instance, so each get() returns a new repo unless the caller caches it.
 */
package com.solveren.weeklyinsights.repo;

import com.solveren.android.calorific.foodlogging.FoodEntriesTable;
import com.solveren.android.foodlogging.fooddatabase.FoodTableProvider;
import com.solveren.calorie.CalorieBudgetService;
import com.solveren.food.budgetbreakdown.FoodBudgetColorBreakdownRepo;
import com.solveren.parameters.Parameters;
import com.solveren.program.ProgramConfigRepo;
import com.solveren.program.ProgramRepo;
import com.solveren.system.Clock;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WeeklyInsightsReportRepoImpl_Factory implements Factory<WeeklyInsightsReportRepoImpl> {
  // Shares its name with the FoodTableProvider dependency it wraps; it is a provider of that
  // provider, and get() unwraps only the outer level.
  private final Provider<FoodTableProvider> foodTableProvider;

  private final Provider<FoodEntriesTable> foodEntriesTableProvider;

  private final Provider<CalorieBudgetService> calorieBudgetServiceProvider;

  private final Provider<FoodBudgetColorBreakdownRepo> foodBudgetColorBreakdownRepoProvider;

  private final Provider<Parameters> parametersProvider;

  private final Provider<ProgramRepo> programRepoProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<ProgramConfigRepo> programConfigRepoProvider;

  // Resolved last in get(), matching its place as the final constructor argument.
  private final Provider<CoroutineScope> scopeProvider;

  // Only assigns the nine providers and calls none of them, so creating the factory does no work
  // on the dependencies.
  public WeeklyInsightsReportRepoImpl_Factory(Provider<FoodTableProvider> foodTableProvider,
      Provider<FoodEntriesTable> foodEntriesTableProvider,
      Provider<CalorieBudgetService> calorieBudgetServiceProvider,
      Provider<FoodBudgetColorBreakdownRepo> foodBudgetColorBreakdownRepoProvider,
      Provider<Parameters> parametersProvider, Provider<ProgramRepo> programRepoProvider,
      Provider<Clock> clockProvider, Provider<ProgramConfigRepo> programConfigRepoProvider,
      Provider<CoroutineScope> scopeProvider) {
    this.foodTableProvider = foodTableProvider;
    this.foodEntriesTableProvider = foodEntriesTableProvider;
    this.calorieBudgetServiceProvider = calorieBudgetServiceProvider;
    this.foodBudgetColorBreakdownRepoProvider = foodBudgetColorBreakdownRepoProvider;
    this.parametersProvider = parametersProvider;
    this.programRepoProvider = programRepoProvider;
    this.clockProvider = clockProvider;
    this.programConfigRepoProvider = programConfigRepoProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public WeeklyInsightsReportRepoImpl get() {
    // Each provider is resolved exactly once per call, in newInstance's parameter order; a
    // provider that throws stops construction before the repo is created.
    return newInstance(foodTableProvider.get(), foodEntriesTableProvider.get(), calorieBudgetServiceProvider.get(), foodBudgetColorBreakdownRepoProvider.get(), parametersProvider.get(), programRepoProvider.get(), clockProvider.get(), programConfigRepoProvider.get(), scopeProvider.get());
  }

  public static WeeklyInsightsReportRepoImpl_Factory create(
      Provider<FoodTableProvider> foodTableProvider,
      Provider<FoodEntriesTable> foodEntriesTableProvider,
      Provider<CalorieBudgetService> calorieBudgetServiceProvider,
      Provider<FoodBudgetColorBreakdownRepo> foodBudgetColorBreakdownRepoProvider,
      Provider<Parameters> parametersProvider, Provider<ProgramRepo> programRepoProvider,
      Provider<Clock> clockProvider, Provider<ProgramConfigRepo> programConfigRepoProvider,
      Provider<CoroutineScope> scopeProvider) {
    return new WeeklyInsightsReportRepoImpl_Factory(foodTableProvider, foodEntriesTableProvider, calorieBudgetServiceProvider, foodBudgetColorBreakdownRepoProvider, parametersProvider, programRepoProvider, clockProvider, programConfigRepoProvider, scopeProvider);
  }

  // Here foodTableProvider is the resolved FoodTableProvider value, not a Dagger Provider; the
  // nine arguments go straight to the repo's constructor in the same order.
  public static WeeklyInsightsReportRepoImpl newInstance(FoodTableProvider foodTableProvider,
      FoodEntriesTable foodEntriesTable, CalorieBudgetService calorieBudgetService,
      FoodBudgetColorBreakdownRepo foodBudgetColorBreakdownRepo, Parameters parameters,
      ProgramRepo programRepo, Clock clock, ProgramConfigRepo programConfigRepo,
      CoroutineScope scope) {
    return new WeeklyInsightsReportRepoImpl(foodTableProvider, foodEntriesTable, calorieBudgetService, foodBudgetColorBreakdownRepo, parameters, programRepo, clock, programConfigRepo, scope);
  }
}
