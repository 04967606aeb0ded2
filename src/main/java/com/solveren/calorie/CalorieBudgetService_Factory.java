/*
 * Supplies CalorieBudgetService to Dagger from ten providers covering adjustment, budget storage,
 * calculation, configuration, weight-loss goals, day tasks, time, parameters, the user profile
 * table and a coroutine scope. The metadata records a javax.inject.Singleton scope and an
 * IoSupervisor qualifier. The factory itself keeps no instance, so a single shared service has to
 * come from whatever caches this factory's result. create only stores the providers, get resolves
 * all ten, and newInstance is the one place the service constructor is called.
 */
package com.solveren.calorie;

import com.solveren.android.calorific.userprofile.UserProfileTable;
import com.solveren.goal.WeightLossGoalService;
import com.solveren.parameters.Parameters;
import com.solveren.system.Clock;
import com.solveren.usertasks.DayTaskReader;
import kotlinx.coroutines.CoroutineScope;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * These annotations only describe the binding to Dagger and change nothing in how get behaves.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.solveren.util.coroutines.IoSupervisor")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CalorieBudgetService_Factory implements Factory<CalorieBudgetService> {
  private final Provider<CalorieAdjustmentService> calorieAdjustmentServiceProvider;

  private final Provider<CalorieBudgetRepository> calorieBudgetRepositoryProvider;

  private final Provider<CalorieBudgetCalculator> calorieBudgetCalculatorProvider;

  private final Provider<CalorieBudgetConfigurationRepo> calorieBudgetConfigRepoProvider;

  private final Provider<WeightLossGoalService> weightLossGoalServiceProvider;

  private final Provider<DayTaskReader> dayTaskReaderProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<Parameters> parametersProvider;

  private final Provider<UserProfileTable> userProfileTableProvider;

  private final Provider<CoroutineScope> scopeProvider;

  // The ten parameters keep the same order here, in create, in get, in newInstance and in the
  // CalorieBudgetService constructor. All ten types differ, so a reorder in one place that is not
  // made everywhere fails to compile rather than passing a value to the wrong slot.
  public CalorieBudgetService_Factory(Provider<CalorieAdjustmentService> calorieAdjustmentServiceProvider, Provider<CalorieBudgetRepository> calorieBudgetRepositoryProvider, Provider<CalorieBudgetCalculator> calorieBudgetCalculatorProvider, Provider<CalorieBudgetConfigurationRepo> calorieBudgetConfigRepoProvider, Provider<WeightLossGoalService> weightLossGoalServiceProvider, Provider<DayTaskReader> dayTaskReaderProvider, Provider<Clock> clockProvider, Provider<Parameters> parametersProvider, Provider<UserProfileTable> userProfileTableProvider, Provider<CoroutineScope> scopeProvider) {
    this.calorieAdjustmentServiceProvider = calorieAdjustmentServiceProvider;
    this.calorieBudgetRepositoryProvider = calorieBudgetRepositoryProvider;
    this.calorieBudgetCalculatorProvider = calorieBudgetCalculatorProvider;
    this.calorieBudgetConfigRepoProvider = calorieBudgetConfigRepoProvider;
    this.weightLossGoalServiceProvider = weightLossGoalServiceProvider;
    this.dayTaskReaderProvider = dayTaskReaderProvider;
    this.clockProvider = clockProvider;
    this.parametersProvider = parametersProvider;
    this.userProfileTableProvider = userProfileTableProvider;
    this.scopeProvider = scopeProvider;
  }

  // Calls each provider's get once, left to right. Any provider that builds lazily or has side
  // effects therefore runs in this order, and one that throws stops construction before
  // newInstance is reached.
  @Override
  public CalorieBudgetService get() {
    return newInstance(calorieAdjustmentServiceProvider.get(), calorieBudgetRepositoryProvider.get(), calorieBudgetCalculatorProvider.get(), calorieBudgetConfigRepoProvider.get(), weightLossGoalServiceProvider.get(), dayTaskReaderProvider.get(), clockProvider.get(), parametersProvider.get(), userProfileTableProvider.get(), scopeProvider.get());
  }

  // Stores the providers without calling them, so nothing is resolved until get runs.
  public static CalorieBudgetService_Factory create(Provider<CalorieAdjustmentService> calorieAdjustmentServiceProvider, Provider<CalorieBudgetRepository> calorieBudgetRepositoryProvider, Provider<CalorieBudgetCalculator> calorieBudgetCalculatorProvider, Provider<CalorieBudgetConfigurationRepo> calorieBudgetConfigRepoProvider, Provider<WeightLossGoalService> weightLossGoalServiceProvider, Provider<DayTaskReader> dayTaskReaderProvider, Provider<Clock> clockProvider, Provider<Parameters> parametersProvider, Provider<UserProfileTable> userProfileTableProvider, Provider<CoroutineScope> scopeProvider) {
    return new CalorieBudgetService_Factory(calorieAdjustmentServiceProvider, calorieBudgetRepositoryProvider, calorieBudgetCalculatorProvider, calorieBudgetConfigRepoProvider, weightLossGoalServiceProvider, dayTaskReaderProvider, clockProvider, parametersProvider, userProfileTableProvider, scopeProvider);
  }

  // Direct construction for callers holding all ten values. get funnels through here so the
  // constructor call exists in one place.
  public static CalorieBudgetService newInstance(CalorieAdjustmentService calorieAdjustmentService, CalorieBudgetRepository calorieBudgetRepository, CalorieBudgetCalculator calorieBudgetCalculator, CalorieBudgetConfigurationRepo calorieBudgetConfigRepo, WeightLossGoalService weightLossGoalService, DayTaskReader dayTaskReader, Clock clock, Parameters parameters, UserProfileTable userProfileTable, CoroutineScope scope) {
    return new CalorieBudgetService(calorieAdjustmentService, calorieBudgetRepository, calorieBudgetCalculator, calorieBudgetConfigRepo, weightLossGoalService, dayTaskReader, clock, parameters, userProfileTable, scope);
  }
}
