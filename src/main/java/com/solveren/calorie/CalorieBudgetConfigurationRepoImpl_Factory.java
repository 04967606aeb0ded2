/*
 * Supplies CalorieBudgetConfigurationRepoImpl to Dagger from two providers, one for
 * DynamicCalorieGoalSettingRepo and one for Parameters. create only stores the providers. Each get
 * asks both providers for a value, in constructor order, and passes them to newInstance, which is
 * the single place the repo constructor is called.
 */
package com.solveren.calorie;

import com.solveren.parameters.Parameters;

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
public final class CalorieBudgetConfigurationRepoImpl_Factory implements Factory<CalorieBudgetConfigurationRepoImpl> {
  private final Provider<DynamicCalorieGoalSettingRepo> dynamicCalorieGoalSettingRepoProvider;

  private final Provider<Parameters> parametersProvider;

  public CalorieBudgetConfigurationRepoImpl_Factory(Provider<DynamicCalorieGoalSettingRepo> dynamicCalorieGoalSettingRepoProvider, Provider<Parameters> parametersProvider) {
    this.dynamicCalorieGoalSettingRepoProvider = dynamicCalorieGoalSettingRepoProvider;
    this.parametersProvider = parametersProvider;
  }

  // Every call builds a new repo because the factory caches nothing. The two arguments are shared
  // between repos only if the supplied providers return the same objects.
  @Override
  public CalorieBudgetConfigurationRepoImpl get() {
    return newInstance(dynamicCalorieGoalSettingRepoProvider.get(), parametersProvider.get());
  }

  public static CalorieBudgetConfigurationRepoImpl_Factory create(Provider<DynamicCalorieGoalSettingRepo> dynamicCalorieGoalSettingRepoProvider, Provider<Parameters> parametersProvider) {
    return new CalorieBudgetConfigurationRepoImpl_Factory(dynamicCalorieGoalSettingRepoProvider, parametersProvider);
  }

  // Lets callers that already hold both values build the repo without going through the providers.
  public static CalorieBudgetConfigurationRepoImpl newInstance(DynamicCalorieGoalSettingRepo dynamicCalorieGoalSettingRepo, Parameters parameters) {
    return new CalorieBudgetConfigurationRepoImpl(dynamicCalorieGoalSettingRepo, parameters);
  }
}
