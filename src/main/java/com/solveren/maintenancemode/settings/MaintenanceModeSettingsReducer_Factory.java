/*
 * Builds MaintenanceModeSettingsReducer objects for Dagger from seven providers: the calorie
 * budget, weight loss goal and calorie adjustment services, the curriculum repo, user settings,
 * the maintenance mode repo and a clock. get() resolves all of them and passes them to
 * newInstance, which calls the reducer's constructor, so a new reducer comes back on every call
 * and this factory keeps none.
 */
package com.solveren.maintenancemode.settings;

import com.solveren.android.settings.UserSettings;
import com.solveren.calorie.CalorieAdjustmentService;
import com.solveren.calorie.CalorieBudgetService;
import com.solveren.goal.WeightLossGoalService;
import com.solveren.maintenancemode.MaintenanceModeRepo;
import com.solveren.program.curriculum.CurriculumRepo;
import com.solveren.system.Clock;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Holds only the seven providers and no reducer, so one factory can be asked for reducers
 * repeatedly.
 */
@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class MaintenanceModeSettingsReducer_Factory implements Factory<MaintenanceModeSettingsReducer> {
  /**
   * None of these providers is resolved when the factory is built; each one is used only inside
   * get().
   */
  private final Provider<CalorieBudgetService> calorieBudgetServiceProvider;

  private final Provider<WeightLossGoalService> weightLossGoalServiceProvider;

  private final Provider<CalorieAdjustmentService> calorieAdjustmentServiceProvider;

  private final Provider<CurriculumRepo> curriculumRepoProvider;

  private final Provider<UserSettings> userSettingsProvider;

  private final Provider<MaintenanceModeRepo> maintenanceModeRepoProvider;

  private final Provider<Clock> clockProvider;

  /**
   * Stores the providers as given; a null one fails with a NullPointerException only when get()
   * reaches it.
   */
  public MaintenanceModeSettingsReducer_Factory(
      Provider<CalorieBudgetService> calorieBudgetServiceProvider,
      Provider<WeightLossGoalService> weightLossGoalServiceProvider,
      Provider<CalorieAdjustmentService> calorieAdjustmentServiceProvider,
      Provider<CurriculumRepo> curriculumRepoProvider,
      Provider<UserSettings> userSettingsProvider,
      Provider<MaintenanceModeRepo> maintenanceModeRepoProvider,
      Provider<Clock> clockProvider) {
    this.calorieBudgetServiceProvider = calorieBudgetServiceProvider;
    this.weightLossGoalServiceProvider = weightLossGoalServiceProvider;
    this.calorieAdjustmentServiceProvider = calorieAdjustmentServiceProvider;
    this.curriculumRepoProvider = curriculumRepoProvider;
    this.userSettingsProvider = userSettingsProvider;
    this.maintenanceModeRepoProvider = maintenanceModeRepoProvider;
    this.clockProvider = clockProvider;
  }

  /**
   * Resolves the providers in constructor-parameter order. If one throws, no reducer is built, and
   * objects already obtained from earlier providers in the same call are simply dropped.
   */
  @Override
  public MaintenanceModeSettingsReducer get() {
    return newInstance(calorieBudgetServiceProvider.get(), weightLossGoalServiceProvider.get(), calorieAdjustmentServiceProvider.get(), curriculumRepoProvider.get(), userSettingsProvider.get(), maintenanceModeRepoProvider.get(), clockProvider.get());
  }

  /**
   * Static equivalent of the constructor; each call yields a separate factory over the given
   * providers.
   */
  public static MaintenanceModeSettingsReducer_Factory create(
      Provider<CalorieBudgetService> calorieBudgetServiceProvider,
      Provider<WeightLossGoalService> weightLossGoalServiceProvider,
      Provider<CalorieAdjustmentService> calorieAdjustmentServiceProvider,
      Provider<CurriculumRepo> curriculumRepoProvider, Provider<UserSettings> userSettingsProvider,
      Provider<MaintenanceModeRepo> maintenanceModeRepoProvider, Provider<Clock> clockProvider) {
    return new MaintenanceModeSettingsReducer_Factory(calorieBudgetServiceProvider, weightLossGoalServiceProvider, calorieAdjustmentServiceProvider, curriculumRepoProvider, userSettingsProvider, maintenanceModeRepoProvider, clockProvider);
  }

  /**
   * Passes its seven arguments to the constructor in the same order, and also builds a reducer
   * from dependencies already in hand, without providers.
   */
  public static MaintenanceModeSettingsReducer newInstance(
      CalorieBudgetService calorieBudgetService, WeightLossGoalService weightLossGoalService,
      CalorieAdjustmentService calorieAdjustmentService, CurriculumRepo curriculumRepo,
      UserSettings userSettings, MaintenanceModeRepo maintenanceModeRepo, Clock clock) {
    return new MaintenanceModeSettingsReducer(calorieBudgetService, weightLossGoalService, calorieAdjustmentService, curriculumRepo, userSettings, maintenanceModeRepo, clock);
  }
}
