/*
 * Supplies MacroBudgetsFeatureFilter objects by pulling a MacroAdjustmentRepo, Parameters and
 * UserModelService from three providers. The providers are held from construction but not queried
 * until get(), so building the factory never resolves the dependencies. get() and the static
 * newInstance share one construction path.
 */
package com.solveren.macros.repo;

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
    "KotlinInternalInJava"
})
public final class MacroBudgetsFeatureFilter_Factory implements Factory<MacroBudgetsFeatureFilter> {
  private final Provider<MacroAdjustmentRepo> macroAdjustmentRepoProvider;

  private final Provider<Parameters> parametersProvider;

  private final Provider<UserModelService> userModelServiceProvider;

  public MacroBudgetsFeatureFilter_Factory(
      Provider<MacroAdjustmentRepo> macroAdjustmentRepoProvider,
      Provider<Parameters> parametersProvider,
      Provider<UserModelService> userModelServiceProvider) {
    this.macroAdjustmentRepoProvider = macroAdjustmentRepoProvider;
    this.parametersProvider = parametersProvider;
    this.userModelServiceProvider = userModelServiceProvider;
  }

  // Java evaluates arguments left to right, so the repo provider is queried first. If any provider
  // throws, the later ones are not queried and no filter is built.
  @Override
  public MacroBudgetsFeatureFilter get() {
    return newInstance(macroAdjustmentRepoProvider.get(), parametersProvider.get(), userModelServiceProvider.get());
  }

  public static MacroBudgetsFeatureFilter_Factory create(
      Provider<MacroAdjustmentRepo> macroAdjustmentRepoProvider,
      Provider<Parameters> parametersProvider,
      Provider<UserModelService> userModelServiceProvider) {
    return new MacroBudgetsFeatureFilter_Factory(macroAdjustmentRepoProvider, parametersProvider, userModelServiceProvider);
  }

  // Takes ready values rather than providers, so callers can build a filter without Dagger. No
  // argument is checked for null here.
  public static MacroBudgetsFeatureFilter newInstance(MacroAdjustmentRepo macroAdjustmentRepo,
      Parameters parameters, UserModelService userModelService) {
    return new MacroBudgetsFeatureFilter(macroAdjustmentRepo, parameters, userModelService);
  }
}
