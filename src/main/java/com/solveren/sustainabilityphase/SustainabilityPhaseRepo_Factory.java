/*
 * Builds SustainabilityPhaseRepo objects from six providers. The constructor stores the providers,
 * get() asks each one for a value, and newInstance passes all six values to the repo's
 * constructor. The factory keeps no repo of its own, so each get() yields a new repo. Whether the
 * six dependencies are shared between repos depends on the providers, not on this class.
 */
package com.solveren.sustainabilityphase;

import com.solveren.account.AccessCodeRepo;
import com.solveren.calorie.CalorieAdjustmentService;
import com.solveren.parameters.Parameters;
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
    "KotlinInternalInJava",
    "cast"
})
public final class SustainabilityPhaseRepo_Factory implements Factory<SustainabilityPhaseRepo> {
  // The factory holds providers rather than values, so no dependency is resolved until get() is
  // called.
  private final Provider<UserModelService> userModelServiceProvider;

  private final Provider<CalorieAdjustmentService> calorieAdjustmentServiceProvider;

  private final Provider<WeightGoalAchievedChecker> weightGoalAchievedCheckerProvider;

  private final Provider<SustainabilityApi> sustainabilityApiProvider;

  private final Provider<AccessCodeRepo> accessCodeRepoProvider;

  private final Provider<Parameters> parametersProvider;

  public SustainabilityPhaseRepo_Factory(Provider<UserModelService> userModelServiceProvider, Provider<CalorieAdjustmentService> calorieAdjustmentServiceProvider, Provider<WeightGoalAchievedChecker> weightGoalAchievedCheckerProvider, Provider<SustainabilityApi> sustainabilityApiProvider, Provider<AccessCodeRepo> accessCodeRepoProvider, Provider<Parameters> parametersProvider) {
    this.userModelServiceProvider = userModelServiceProvider;
    this.calorieAdjustmentServiceProvider = calorieAdjustmentServiceProvider;
    this.weightGoalAchievedCheckerProvider = weightGoalAchievedCheckerProvider;
    this.sustainabilityApiProvider = sustainabilityApiProvider;
    this.accessCodeRepoProvider = accessCodeRepoProvider;
    this.parametersProvider = parametersProvider;
  }

  @Override
  public SustainabilityPhaseRepo get() {
    // newInstance forwards these positionally, so their order must match the repo constructor:
    // user model, calorie adjustment, weight goal checker, API, access codes, parameters.
    return newInstance(userModelServiceProvider.get(), calorieAdjustmentServiceProvider.get(), weightGoalAchievedCheckerProvider.get(), sustainabilityApiProvider.get(), accessCodeRepoProvider.get(), parametersProvider.get());
  }

  // Static twin of the constructor, for wiring code that obtains factories through create.
  public static SustainabilityPhaseRepo_Factory create(Provider<UserModelService> userModelServiceProvider, Provider<CalorieAdjustmentService> calorieAdjustmentServiceProvider, Provider<WeightGoalAchievedChecker> weightGoalAchievedCheckerProvider, Provider<SustainabilityApi> sustainabilityApiProvider, Provider<AccessCodeRepo> accessCodeRepoProvider, Provider<Parameters> parametersProvider) {
    return new SustainabilityPhaseRepo_Factory(userModelServiceProvider, calorieAdjustmentServiceProvider, weightGoalAchievedCheckerProvider, sustainabilityApiProvider, accessCodeRepoProvider, parametersProvider);
  }

  // Builds a repo directly from six values the caller already holds, with no provider involved.
  public static SustainabilityPhaseRepo newInstance(UserModelService userModelService, CalorieAdjustmentService calorieAdjustmentService, WeightGoalAchievedChecker weightGoalAchievedChecker, SustainabilityApi sustainabilityApi, AccessCodeRepo accessCodeRepo, Parameters parameters) {
    return new SustainabilityPhaseRepo(userModelService, calorieAdjustmentService, weightGoalAchievedChecker, sustainabilityApi, accessCodeRepo, parameters);
  }
}
