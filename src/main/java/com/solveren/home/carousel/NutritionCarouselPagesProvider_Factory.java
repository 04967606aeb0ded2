/*
 * Supplies NutritionCarouselPagesProvider objects from six providers: the food color breakdown
 * repo, the macro adjustment repo, the nutrition budget state repo, the nutrition carousel pages
 * service, Parameters and the user model service. The constructor and create() only store the
 * providers. get() resolves all six and passes them to newInstance, which calls the constructor.
 * Its product is the type that HomeScreenCarouselPagesProvider_Factory takes through a provider.
 */
package com.solveren.home.carousel;

import com.solveren.foodlogging.breakdown.repo.FoodColorBreakdownRepo;
import com.solveren.macros.budgetbar.NutritionBudgetStateRepo;
import com.solveren.macros.repo.MacroAdjustmentRepo;
import com.solveren.macros.service.NutritionCarouselPagesService;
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
public final class NutritionCarouselPagesProvider_Factory implements Factory<NutritionCarouselPagesProvider> {
  /**
   * All six fields are final and set once in the constructor, so the set of dependencies cannot
   * change after the factory is made.
   */
  private final Provider<FoodColorBreakdownRepo> foodColorBreakDownRepoProvider;

  private final Provider<MacroAdjustmentRepo> macroAdjustmentRepoProvider;

  private final Provider<NutritionBudgetStateRepo> nutritionBudgetStateRepoProvider;

  private final Provider<NutritionCarouselPagesService> nutritionCarouselPagesServiceProvider;

  /**
   * The same Parameters type is also injected into ShortcutService by ShortcutService_Factory;
   * whether both get one shared instance depends on how the provider is bound.
   */
  private final Provider<Parameters> parametersProvider;

  private final Provider<UserModelService> userModelServiceProvider;

  /**
   * The parameter order here, breakdown repo first and user model service last, is the order that
   * create(), get() and newInstance all keep.
   */
  public NutritionCarouselPagesProvider_Factory(
      Provider<FoodColorBreakdownRepo> foodColorBreakDownRepoProvider,
      Provider<MacroAdjustmentRepo> macroAdjustmentRepoProvider,
      Provider<NutritionBudgetStateRepo> nutritionBudgetStateRepoProvider,
      Provider<NutritionCarouselPagesService> nutritionCarouselPagesServiceProvider,
      Provider<Parameters> parametersProvider,
      Provider<UserModelService> userModelServiceProvider) {
    this.foodColorBreakDownRepoProvider = foodColorBreakDownRepoProvider;
    this.macroAdjustmentRepoProvider = macroAdjustmentRepoProvider;
    this.nutritionBudgetStateRepoProvider = nutritionBudgetStateRepoProvider;
    this.nutritionCarouselPagesServiceProvider = nutritionCarouselPagesServiceProvider;
    this.parametersProvider = parametersProvider;
    this.userModelServiceProvider = userModelServiceProvider;
  }

  /**
   * Calls the six providers in field order and builds a new NutritionCarouselPagesProvider each
   * time; a throwing provider leaves the later providers unresolved and no object is built.
   */
  @Override
  public NutritionCarouselPagesProvider get() {
    return newInstance(foodColorBreakDownRepoProvider.get(), macroAdjustmentRepoProvider.get(), nutritionBudgetStateRepoProvider.get(), nutritionCarouselPagesServiceProvider.get(), parametersProvider.get(), userModelServiceProvider.get());
  }

  /**
   * Static twin of the constructor; it takes the same six providers in the same order.
   */
  public static NutritionCarouselPagesProvider_Factory create(
      Provider<FoodColorBreakdownRepo> foodColorBreakDownRepoProvider,
      Provider<MacroAdjustmentRepo> macroAdjustmentRepoProvider,
      Provider<NutritionBudgetStateRepo> nutritionBudgetStateRepoProvider,
      Provider<NutritionCarouselPagesService> nutritionCarouselPagesServiceProvider,
      Provider<Parameters> parametersProvider,
      Provider<UserModelService> userModelServiceProvider) {
    return new NutritionCarouselPagesProvider_Factory(foodColorBreakDownRepoProvider, macroAdjustmentRepoProvider, nutritionBudgetStateRepoProvider, nutritionCarouselPagesServiceProvider, parametersProvider, userModelServiceProvider);
  }

  /**
   * Builds the object straight from already-resolved dependencies, skipping the providers
   * entirely.
   */
  public static NutritionCarouselPagesProvider newInstance(
      FoodColorBreakdownRepo foodColorBreakDownRepo, MacroAdjustmentRepo macroAdjustmentRepo,
      NutritionBudgetStateRepo nutritionBudgetStateRepo,
      NutritionCarouselPagesService nutritionCarouselPagesService, Parameters parameters,
      UserModelService userModelService) {
    return new NutritionCarouselPagesProvider(foodColorBreakDownRepo, macroAdjustmentRepo, nutritionBudgetStateRepo, nutritionCarouselPagesService, parameters, userModelService);
  }
}
