/*
 * Builds MealPicker.TodayFoodReducer objects from fourteen providers, covering the clock, the
 * finish-day table, logging controllers, the session store, parameters, formatting, time slots,
 * analytics, calorie budget, color breakdown, food entries, the database check and inline
 * onboarding. The constructor, or the equal static create, only stores the providers. get resolves
 * all fourteen in constructor order and passes them to newInstance, which calls the reducer
 * constructor. Four providers are typed by DayFormatter, TimeSlotHelper, FoodEntriesRepo and
 * DbChecker rather than by a concrete class, so the object each one yields depends on what the
 * caller supplies.
 */
package com.solveren.foodlogging.mealpicker;

import com.solveren.analytics.internal.InternalAnalyticsClient;
import com.solveren.android.calorific.finishday.FinishDayTable;
import com.solveren.calorie.CalorieBudgetService;
import com.solveren.day0to7improvements.Day07Analytics;
import com.solveren.day0to7improvements.InlineOnboardingRepo;
import com.solveren.food.budgetbreakdown.FoodBudgetColorBreakdownRepo;
import com.solveren.foodlogging.FoodLoggingControllerFactory;
import com.solveren.foodlogging.refactor.MealLoggingSessionStore;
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
public final class MealPicker_TodayFoodReducer_Factory implements Factory<MealPicker.TodayFoodReducer> {
  /**
   * Each field keeps its provider unresolved, so building this factory fetches no dependency.
   */
  private final Provider<Clock> clockProvider;

  private final Provider<FinishDayTable> finishDayTableProvider;

  private final Provider<FoodLoggingControllerFactory> foodLoggingControllerFactoryProvider;

  private final Provider<MealLoggingSessionStore> mealLoggingSessionStoreProvider;

  private final Provider<Parameters> parametersProvider;

  /**
   * Typed by DayFormatter, not by MealPickerDayFormatter, so any provider of that type can be
   * passed in.
   */
  private final Provider<DayFormatter> dayFormatterProvider;

  private final Provider<TimeSlotHelper> timeSlotHelperProvider;

  /**
   * Stored as analyticsProvider, but its value goes to the newInstance parameter named
   * analyticsClient.
   */
  private final Provider<InternalAnalyticsClient> analyticsProvider;

  private final Provider<CalorieBudgetService> calorieBudgetServiceProvider;

  private final Provider<FoodBudgetColorBreakdownRepo> foodBudgetColorBreakdownRepoProvider;

  private final Provider<FoodEntriesRepo> foodEntriesRepoProvider;

  /**
   * Typed by DbChecker, not by FoodDbChecker, which FoodDbChecker_Factory builds.
   */
  private final Provider<DbChecker> dbCheckerProvider;

  private final Provider<InlineOnboardingRepo> inlineOnboardingRepoProvider;

  private final Provider<Day07Analytics> day07AnalyticsProvider;

  /**
   * The parameter order here sets the field order, and it must match the order that get uses when
   * calling newInstance.
   */
  public MealPicker_TodayFoodReducer_Factory(Provider<Clock> clockProvider,
      Provider<FinishDayTable> finishDayTableProvider,
      Provider<FoodLoggingControllerFactory> foodLoggingControllerFactoryProvider,
      Provider<MealLoggingSessionStore> mealLoggingSessionStoreProvider,
      Provider<Parameters> parametersProvider, Provider<DayFormatter> dayFormatterProvider,
      Provider<TimeSlotHelper> timeSlotHelperProvider,
      Provider<InternalAnalyticsClient> analyticsProvider,
      Provider<CalorieBudgetService> calorieBudgetServiceProvider,
      Provider<FoodBudgetColorBreakdownRepo> foodBudgetColorBreakdownRepoProvider,
      Provider<FoodEntriesRepo> foodEntriesRepoProvider, Provider<DbChecker> dbCheckerProvider,
      Provider<InlineOnboardingRepo> inlineOnboardingRepoProvider,
      Provider<Day07Analytics> day07AnalyticsProvider) {
    this.clockProvider = clockProvider;
    this.finishDayTableProvider = finishDayTableProvider;
    this.foodLoggingControllerFactoryProvider = foodLoggingControllerFactoryProvider;
    this.mealLoggingSessionStoreProvider = mealLoggingSessionStoreProvider;
    this.parametersProvider = parametersProvider;
    this.dayFormatterProvider = dayFormatterProvider;
    this.timeSlotHelperProvider = timeSlotHelperProvider;
    this.analyticsProvider = analyticsProvider;
    this.calorieBudgetServiceProvider = calorieBudgetServiceProvider;
    this.foodBudgetColorBreakdownRepoProvider = foodBudgetColorBreakdownRepoProvider;
    this.foodEntriesRepoProvider = foodEntriesRepoProvider;
    this.dbCheckerProvider = dbCheckerProvider;
    this.inlineOnboardingRepoProvider = inlineOnboardingRepoProvider;
    this.day07AnalyticsProvider = day07AnalyticsProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the providers are fetched in declared order,
   * from clock to day07Analytics. If one throws, the later providers are not fetched and no
   * reducer is built. Every call returns a new reducer built from freshly fetched values.
   */
  @Override
  public MealPicker.TodayFoodReducer get() {
    return newInstance(clockProvider.get(), finishDayTableProvider.get(), foodLoggingControllerFactoryProvider.get(), mealLoggingSessionStoreProvider.get(), parametersProvider.get(), dayFormatterProvider.get(), timeSlotHelperProvider.get(), analyticsProvider.get(), calorieBudgetServiceProvider.get(), foodBudgetColorBreakdownRepoProvider.get(), foodEntriesRepoProvider.get(), dbCheckerProvider.get(), inlineOnboardingRepoProvider.get(), day07AnalyticsProvider.get());
  }

  /**
   * Static entry point equal to the constructor, taking the fourteen providers in the same order.
   */
  public static MealPicker_TodayFoodReducer_Factory create(Provider<Clock> clockProvider,
      Provider<FinishDayTable> finishDayTableProvider,
      Provider<FoodLoggingControllerFactory> foodLoggingControllerFactoryProvider,
      Provider<MealLoggingSessionStore> mealLoggingSessionStoreProvider,
      Provider<Parameters> parametersProvider, Provider<DayFormatter> dayFormatterProvider,
      Provider<TimeSlotHelper> timeSlotHelperProvider,
      Provider<InternalAnalyticsClient> analyticsProvider,
      Provider<CalorieBudgetService> calorieBudgetServiceProvider,
      Provider<FoodBudgetColorBreakdownRepo> foodBudgetColorBreakdownRepoProvider,
      Provider<FoodEntriesRepo> foodEntriesRepoProvider, Provider<DbChecker> dbCheckerProvider,
      Provider<InlineOnboardingRepo> inlineOnboardingRepoProvider,
      Provider<Day07Analytics> day07AnalyticsProvider) {
    return new MealPicker_TodayFoodReducer_Factory(clockProvider, finishDayTableProvider, foodLoggingControllerFactoryProvider, mealLoggingSessionStoreProvider, parametersProvider, dayFormatterProvider, timeSlotHelperProvider, analyticsProvider, calorieBudgetServiceProvider, foodBudgetColorBreakdownRepoProvider, foodEntriesRepoProvider, dbCheckerProvider, inlineOnboardingRepoProvider, day07AnalyticsProvider);
  }

  /**
   * The positions must match the TodayFoodReducer constructor. All fourteen parameter types
   * differ, so swapping two arguments fails to compile instead of quietly mixing up dependencies.
   */
  public static MealPicker.TodayFoodReducer newInstance(Clock clock,
      FinishDayTable finishDayTable, FoodLoggingControllerFactory foodLoggingControllerFactory,
      MealLoggingSessionStore mealLoggingSessionStore, Parameters parameters,
      DayFormatter dayFormatter, TimeSlotHelper timeSlotHelper,
      InternalAnalyticsClient analyticsClient, CalorieBudgetService calorieBudgetService,
      FoodBudgetColorBreakdownRepo foodBudgetColorBreakdownRepo, FoodEntriesRepo foodEntriesRepo,
      DbChecker dbChecker, InlineOnboardingRepo inlineOnboardingRepo,
      Day07Analytics day07Analytics) {
    return new MealPicker.TodayFoodReducer(clock, finishDayTable, foodLoggingControllerFactory, mealLoggingSessionStore, parameters, dayFormatter, timeSlotHelper, analyticsClient, calorieBudgetService, foodBudgetColorBreakdownRepo, foodEntriesRepo, dbChecker, inlineOnboardingRepo, day07Analytics);
  }
}
