/*
 * Creates MacroBudgetsRepoImpl objects from five providers: MacroRepo, MacroAdjustmentRepo,
 * Parameters, CalorieBudgetService and UserModelService. The constructor and create only capture
 * the providers. get() resolves all five each time it runs and forwards them to newInstance in the
 * constructor's parameter order. The factory holds no instance of its own, so repeated get() calls
 * build separate repos unless the providers hand back shared objects.
 */
package com.solveren.macros.repo;

import com.solveren.calorie.CalorieBudgetService;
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
public final class MacroBudgetsRepoImpl_Factory implements Factory<MacroBudgetsRepoImpl> {
  private final Provider<MacroRepo> macroRepoProvider;

  private final Provider<MacroAdjustmentRepo> macroAdjustmentRepoProvider;

  private final Provider<Parameters> parametersProvider;

  private final Provider<CalorieBudgetService> calorieBudgetServiceProvider;

  // Supplies the UserModelService that get() passes on as the userModel argument.
  private final Provider<UserModelService> userModelProvider;

  public MacroBudgetsRepoImpl_Factory(Provider<MacroRepo> macroRepoProvider,
      Provider<MacroAdjustmentRepo> macroAdjustmentRepoProvider,
      Provider<Parameters> parametersProvider,
      Provider<CalorieBudgetService> calorieBudgetServiceProvider,
      Provider<UserModelService> userModelProvider) {
    this.macroRepoProvider = macroRepoProvider;
    this.macroAdjustmentRepoProvider = macroAdjustmentRepoProvider;
    this.parametersProvider = parametersProvider;
    this.calorieBudgetServiceProvider = calorieBudgetServiceProvider;
    this.userModelProvider = userModelProvider;
  }

  // Providers are queried left to right, macroRepoProvider first and userModelProvider last. A
  // failure in one leaves the rest unqueried and nothing constructed.
  @Override
  public MacroBudgetsRepoImpl get() {
    return newInstance(macroRepoProvider.get(), macroAdjustmentRepoProvider.get(), parametersProvider.get(), calorieBudgetServiceProvider.get(), userModelProvider.get());
  }

  public static MacroBudgetsRepoImpl_Factory create(Provider<MacroRepo> macroRepoProvider,
      Provider<MacroAdjustmentRepo> macroAdjustmentRepoProvider,
      Provider<Parameters> parametersProvider,
      Provider<CalorieBudgetService> calorieBudgetServiceProvider,
      Provider<UserModelService> userModelProvider) {
    return new MacroBudgetsRepoImpl_Factory(macroRepoProvider, macroAdjustmentRepoProvider, parametersProvider, calorieBudgetServiceProvider, userModelProvider);
  }

  // This is the one constructor call site. If MacroBudgetsRepoImpl's parameters change, this
  // signature, get() and create must change with it.
  public static MacroBudgetsRepoImpl newInstance(MacroRepo macroRepo,
      MacroAdjustmentRepo macroAdjustmentRepo, Parameters parameters,
      CalorieBudgetService calorieBudgetService, UserModelService userModel) {
    return new MacroBudgetsRepoImpl(macroRepo, macroAdjustmentRepo, parameters, calorieBudgetService, userModel);
  }
}
