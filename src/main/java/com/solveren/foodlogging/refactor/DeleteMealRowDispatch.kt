/*
 * Wraps each saved-meals action in SavedMealsActionWrapper unchanged, turning it into a FoodSearch
 * action.
 */
package com.solveren.foodlogging.refactor

private object DeleteMealRowDispatch : (FoodSearch.SavedMealsAction) -> FoodSearch.Action.SavedMealsActionWrapper {
  override fun invoke(action: FoodSearch.SavedMealsAction): FoodSearch.Action.SavedMealsActionWrapper =
    FoodSearch.Action.SavedMealsActionWrapper(action)
}
