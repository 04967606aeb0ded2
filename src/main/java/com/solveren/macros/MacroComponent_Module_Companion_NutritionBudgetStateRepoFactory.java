/*
 * Supplies a NutritionBudgetStateRepo. It draws six inputs from their providers: the calorie
 * adjustment service, the macro budgets repo, the feature filter, the nutrition budget repo, the
 * parameters and the user model service. These go to the module companion's
 * nutritionBudgetStateRepo. The feature filter arrives through its own Provider, so it is whatever
 * that binding yields. The static method repeats the construction for callers holding plain
 * instances, and a null result throws NullPointerException. The scope metadata names Singleton,
 * but this class holds no instance.
 */
package com.solveren.macros;

import com.solveren.calorie.CalorieAdjustmentService;
import com.solveren.calorie.NutritionBudgetRepo;
import com.solveren.macros.budgetbar.NutritionBudgetStateRepo;
import com.solveren.macros.repo.MacroBudgetsFeatureFilter;
import com.solveren.macros.repo.MacroBudgetsRepo;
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
public final class MacroComponent_Module_Companion_NutritionBudgetStateRepoFactory implements Factory<NutritionBudgetStateRepo> {
  // Each provider is kept unresolved, so no dependency is built until get() runs. The six fields
  // are set once in the constructor and never change.
  private final Provider<CalorieAdjustmentService> calorieAdjustmentServiceProvider;

  private final Provider<MacroBudgetsRepo> macroBudgetsRepoProvider;

  private final Provider<MacroBudgetsFeatureFilter> macroBudgetsFeatureFilterProvider;

  private final Provider<NutritionBudgetRepo> nutritionBudgetRepoProvider;

  private final Provider<Parameters> parametersProvider;

  private final Provider<UserModelService> userModelServiceProvider;

  public MacroComponent_Module_Companion_NutritionBudgetStateRepoFactory(Provider<CalorieAdjustmentService> calorieAdjustmentServiceProvider, Provider<MacroBudgetsRepo> macroBudgetsRepoProvider, Provider<MacroBudgetsFeatureFilter> macroBudgetsFeatureFilterProvider, Provider<NutritionBudgetRepo> nutritionBudgetRepoProvider, Provider<Parameters> parametersProvider, Provider<UserModelService> userModelServiceProvider) {
    this.calorieAdjustmentServiceProvider = calorieAdjustmentServiceProvider;
    this.macroBudgetsRepoProvider = macroBudgetsRepoProvider;
    this.macroBudgetsFeatureFilterProvider = macroBudgetsFeatureFilterProvider;
    this.nutritionBudgetRepoProvider = nutritionBudgetRepoProvider;
    this.parametersProvider = parametersProvider;
    this.userModelServiceProvider = userModelServiceProvider;
  }

  @Override
  public NutritionBudgetStateRepo get() {
    // Resolves all six providers on each call, in the order the module method takes them. If one
    // provider throws, construction stops before the later providers are touched.
    return nutritionBudgetStateRepo(calorieAdjustmentServiceProvider.get(), macroBudgetsRepoProvider.get(), macroBudgetsFeatureFilterProvider.get(), nutritionBudgetRepoProvider.get(), parametersProvider.get(), userModelServiceProvider.get());
  }

  // A static entry point equal to the constructor. Callers pass the six providers in the same
  // order that get() later resolves them.
  public static MacroComponent_Module_Companion_NutritionBudgetStateRepoFactory create(Provider<CalorieAdjustmentService> calorieAdjustmentServiceProvider, Provider<MacroBudgetsRepo> macroBudgetsRepoProvider, Provider<MacroBudgetsFeatureFilter> macroBudgetsFeatureFilterProvider, Provider<NutritionBudgetRepo> nutritionBudgetRepoProvider, Provider<Parameters> parametersProvider, Provider<UserModelService> userModelServiceProvider) {
    return new MacroComponent_Module_Companion_NutritionBudgetStateRepoFactory(calorieAdjustmentServiceProvider, macroBudgetsRepoProvider, macroBudgetsFeatureFilterProvider, nutritionBudgetRepoProvider, parametersProvider, userModelServiceProvider);
  }

  // Skips the providers entirely, for use where the instances already exist, and keeps the same
  // non-null check on the result.
  public static NutritionBudgetStateRepo nutritionBudgetStateRepo(CalorieAdjustmentService calorieAdjustmentService, MacroBudgetsRepo macroBudgetsRepo, MacroBudgetsFeatureFilter macroBudgetsFeatureFilter, NutritionBudgetRepo nutritionBudgetRepo, Parameters parameters, UserModelService userModelService) {
    return Preconditions.checkNotNullFromProvides(MacroComponent.Module.Companion.nutritionBudgetStateRepo(calorieAdjustmentService, macroBudgetsRepo, macroBudgetsFeatureFilter, nutritionBudgetRepo, parameters, userModelService));
  }
}
