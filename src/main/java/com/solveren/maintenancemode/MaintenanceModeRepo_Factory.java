/*
 * Creates MaintenanceModeRepo instances for the dependency graph from five providers: a
 * WeightGoalAchievedChecker, a Clock, a UserModelService, a CalorieAdjustmentService and
 * Parameters. create wraps the providers once, get resolves each of them on every call, and
 * newInstance passes them to the constructor. The tooltip and notification-card factories take a
 * MaintenanceModeRepo through their own providers, so building either of them needs a repo first.
 */
package com.solveren.maintenancemode;

import com.solveren.calorie.CalorieAdjustmentService;
import com.solveren.parameters.Parameters;
import com.solveren.sustainabilityphase.WeightGoalAchievedChecker;
import com.solveren.system.Clock;
import com.solveren.usermodel.UserModelService;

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
public final class MaintenanceModeRepo_Factory implements Factory<MaintenanceModeRepo> {
  private final Provider<WeightGoalAchievedChecker> weightGoalAchievedCheckerProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<UserModelService> userModelServiceProvider;

  private final Provider<CalorieAdjustmentService> calorieAdjustmentServiceProvider;

  private final Provider<Parameters> parametersProvider;

  // Only stores the five providers, and none is asked for a value until get runs.
  public MaintenanceModeRepo_Factory(Provider<WeightGoalAchievedChecker> weightGoalAchievedCheckerProvider,
      Provider<Clock> clockProvider, Provider<UserModelService> userModelServiceProvider,
      Provider<CalorieAdjustmentService> calorieAdjustmentServiceProvider,
      Provider<Parameters> parametersProvider) {
    this.weightGoalAchievedCheckerProvider = weightGoalAchievedCheckerProvider;
    this.clockProvider = clockProvider;
    this.userModelServiceProvider = userModelServiceProvider;
    this.calorieAdjustmentServiceProvider = calorieAdjustmentServiceProvider;
    this.parametersProvider = parametersProvider;
  }

  @Override
  public MaintenanceModeRepo get() {
    // Java evaluates the arguments left to right, so the providers are asked in constructor order,
    // the checker first and parameters last. An exception from any of them stops the build before
    // the constructor runs.
    return newInstance(weightGoalAchievedCheckerProvider.get(), clockProvider.get(), userModelServiceProvider.get(), calorieAdjustmentServiceProvider.get(), parametersProvider.get());
  }

  public static MaintenanceModeRepo_Factory create(
      Provider<WeightGoalAchievedChecker> weightGoalAchievedCheckerProvider,
      Provider<Clock> clockProvider, Provider<UserModelService> userModelServiceProvider,
      Provider<CalorieAdjustmentService> calorieAdjustmentServiceProvider,
      Provider<Parameters> parametersProvider) {
    return new MaintenanceModeRepo_Factory(weightGoalAchievedCheckerProvider, clockProvider, userModelServiceProvider, calorieAdjustmentServiceProvider, parametersProvider);
  }

  // The parameter order here mirrors the MaintenanceModeRepo constructor, so a change to that
  // constructor's order must be matched both here and in get.
  public static MaintenanceModeRepo newInstance(
      WeightGoalAchievedChecker weightGoalAchievedChecker, Clock clock,
      UserModelService userModelService, CalorieAdjustmentService calorieAdjustmentService,
      Parameters parameters) {
    return new MaintenanceModeRepo(weightGoalAchievedChecker, clock, userModelService, calorieAdjustmentService, parameters);
  }
}
