/*
 * Builds a GraphQlDynamicCalorieGoalSettingRepo from a DynamicCalorieGoalService and Parameters,
 * each taken from its provider when get() runs. create wraps providers into a factory, newInstance
 * wraps resolved objects into a repo, and get() links the two. A new repo is made on every call.
 */
package com.solveren.calorie;

import com.solveren.calorie.service.DynamicCalorieGoalService;
import com.solveren.parameters.Parameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GraphQlDynamicCalorieGoalSettingRepo_Factory implements Factory<GraphQlDynamicCalorieGoalSettingRepo> {
  private final Provider<DynamicCalorieGoalService> dynamicCalorieGoalServiceProvider;

  private final Provider<Parameters> parametersProvider;

  public GraphQlDynamicCalorieGoalSettingRepo_Factory(
      Provider<DynamicCalorieGoalService> dynamicCalorieGoalServiceProvider,
      Provider<Parameters> parametersProvider) {
    this.dynamicCalorieGoalServiceProvider = dynamicCalorieGoalServiceProvider;
    this.parametersProvider = parametersProvider;
  }

  @Override
  public GraphQlDynamicCalorieGoalSettingRepo get() {
    // The service is resolved before the parameters, matching the constructor's order. A failure
    // in the first lookup means the parameters provider is never asked.
    return newInstance(dynamicCalorieGoalServiceProvider.get(), parametersProvider.get());
  }

  public static GraphQlDynamicCalorieGoalSettingRepo_Factory create(
      Provider<DynamicCalorieGoalService> dynamicCalorieGoalServiceProvider,
      Provider<Parameters> parametersProvider) {
    return new GraphQlDynamicCalorieGoalSettingRepo_Factory(dynamicCalorieGoalServiceProvider, parametersProvider);
  }

  public static GraphQlDynamicCalorieGoalSettingRepo newInstance(
      DynamicCalorieGoalService dynamicCalorieGoalService, Parameters parameters) {
    // No null check is needed on the result, since it comes straight from a constructor. The
    // arguments themselves are passed through as given.
    return new GraphQlDynamicCalorieGoalSettingRepo(dynamicCalorieGoalService, parameters);
  }
}
