/*
 * Supplies a MacroBudgetsFeatureFilter. It takes a MacroAdjustmentRepo, Parameters and a
 * UserModelService from their providers and passes them to the module companion's
 * macroBudgetsFeatureFilter. The static method lets callers run the same construction with plain
 * instances, and a null result from the module throws NullPointerException. The Singleton scope
 * metadata records the scope, but this factory keeps no instance itself, so any caching is left to
 * whatever holds it.
 */
package com.solveren.macros;

import com.solveren.macros.repo.MacroAdjustmentRepo;
import com.solveren.macros.repo.MacroBudgetsFeatureFilter;
import com.solveren.parameters.Parameters;
import com.solveren.usermodel.UserModelService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MacroComponent_Module_Companion_MacroBudgetsFeatureFilterFactory implements Factory<MacroBudgetsFeatureFilter> {
  private final Provider<MacroAdjustmentRepo> macroAdjustmentRepoProvider;

  private final Provider<Parameters> parametersProvider;

  private final Provider<UserModelService> userModelServiceProvider;

  public MacroComponent_Module_Companion_MacroBudgetsFeatureFilterFactory(Provider<MacroAdjustmentRepo> macroAdjustmentRepoProvider, Provider<Parameters> parametersProvider, Provider<UserModelService> userModelServiceProvider) {
    this.macroAdjustmentRepoProvider = macroAdjustmentRepoProvider;
    this.parametersProvider = parametersProvider;
    this.userModelServiceProvider = userModelServiceProvider;
  }

  @Override
  public MacroBudgetsFeatureFilter get() {
    // The providers are read in argument order on each call. Any of them may build its value then,
    // and the module method is called again every time.
    return macroBudgetsFeatureFilter(macroAdjustmentRepoProvider.get(), parametersProvider.get(), userModelServiceProvider.get());
  }

  public static MacroComponent_Module_Companion_MacroBudgetsFeatureFilterFactory create(Provider<MacroAdjustmentRepo> macroAdjustmentRepoProvider, Provider<Parameters> parametersProvider, Provider<UserModelService> userModelServiceProvider) {
    return new MacroComponent_Module_Companion_MacroBudgetsFeatureFilterFactory(macroAdjustmentRepoProvider, parametersProvider, userModelServiceProvider);
  }

  // Takes ready instances and checks only the result for null, not the arguments.
  public static MacroBudgetsFeatureFilter macroBudgetsFeatureFilter(MacroAdjustmentRepo macroAdjustmentRepo, Parameters parameters, UserModelService userModelService) {
    return Preconditions.checkNotNullFromProvides(MacroComponent.Module.Companion.macroBudgetsFeatureFilter(macroAdjustmentRepo, parameters, userModelService));
  }
}
