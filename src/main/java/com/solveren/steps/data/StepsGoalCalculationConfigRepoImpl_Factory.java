/*
 * Creates a StepsGoalCalculationConfigRepoImpl from Parameters and a UserModelService. get takes
 * one value from each provider per call and builds a new repo through newInstance. create wraps
 * given providers in a factory.
 */
package com.solveren.steps.data;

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
    "rawtypes"
})
public final class StepsGoalCalculationConfigRepoImpl_Factory implements Factory<StepsGoalCalculationConfigRepoImpl> {
  private final Provider<Parameters> parametersProvider;

  private final Provider<UserModelService> userModelServiceProvider;

  public StepsGoalCalculationConfigRepoImpl_Factory(Provider<Parameters> parametersProvider, Provider<UserModelService> userModelServiceProvider) {
    this.parametersProvider = parametersProvider;
    this.userModelServiceProvider = userModelServiceProvider;
  }

  @Override
  public StepsGoalCalculationConfigRepoImpl get() {
    // The parameters provider is asked first and the user model service second; if the first
    // throws, the second is not asked.
    return newInstance(parametersProvider.get(), userModelServiceProvider.get());
  }

  public static StepsGoalCalculationConfigRepoImpl_Factory create(Provider<Parameters> parametersProvider, Provider<UserModelService> userModelServiceProvider) {
    return new StepsGoalCalculationConfigRepoImpl_Factory(parametersProvider, userModelServiceProvider);
  }

  // Calls the constructor directly with ready objects, so the repo can be built without providers.
  public static StepsGoalCalculationConfigRepoImpl newInstance(Parameters parameters, UserModelService userModelService) {
    return new StepsGoalCalculationConfigRepoImpl(parameters, userModelService);
  }
}
