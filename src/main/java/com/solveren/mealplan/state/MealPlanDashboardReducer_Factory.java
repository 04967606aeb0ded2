/*
 * Builds MealPlanDashboardReducer from three other reducers, each reached through its own
 * provider: a MealPlanReducer, a RecipeSearchReducer from the recipe search package, and a
 * NavigationReducer. create stores the providers, and get resolves them in constructor order and
 * passes them to newInstance. Because the dependencies are themselves reducers, one get can set
 * off further provider calls.
 */
package com.solveren.mealplan.state;

import com.solveren.recipe.search.state.RecipeSearchReducer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MealPlanDashboardReducer_Factory implements Factory<MealPlanDashboardReducer> {
  private final Provider<MealPlanReducer> mealPlanReducerProvider;

  private final Provider<RecipeSearchReducer> recipeSearchReducerProvider;

  private final Provider<NavigationReducer> navigationReducerProvider;

  public MealPlanDashboardReducer_Factory(Provider<MealPlanReducer> mealPlanReducerProvider,
      Provider<RecipeSearchReducer> recipeSearchReducerProvider,
      Provider<NavigationReducer> navigationReducerProvider) {
    this.mealPlanReducerProvider = mealPlanReducerProvider;
    this.recipeSearchReducerProvider = recipeSearchReducerProvider;
    this.navigationReducerProvider = navigationReducerProvider;
  }

  @Override
  public MealPlanDashboardReducer get() {
    // If mealPlanReducerProvider is backed by MealPlanReducer_Factory, resolving it builds a
    // MealPlanReducer with its own five dependencies before the dashboard reducer exists.
    return newInstance(mealPlanReducerProvider.get(), recipeSearchReducerProvider.get(), navigationReducerProvider.get());
  }

  public static MealPlanDashboardReducer_Factory create(
      Provider<MealPlanReducer> mealPlanReducerProvider,
      Provider<RecipeSearchReducer> recipeSearchReducerProvider,
      Provider<NavigationReducer> navigationReducerProvider) {
    return new MealPlanDashboardReducer_Factory(mealPlanReducerProvider, recipeSearchReducerProvider, navigationReducerProvider);
  }

  /**
   * Takes the three reducers in the same order as the constructor; the dashboard reducer is only
   * as fresh or shared as the instances passed in.
   */
  public static MealPlanDashboardReducer newInstance(MealPlanReducer mealPlanReducer,
      RecipeSearchReducer recipeSearchReducer, NavigationReducer navigationReducer) {
    return new MealPlanDashboardReducer(mealPlanReducer, recipeSearchReducer, navigationReducer);
  }
}
