/*
 * Wraps each saved-meals action from the saved-meal header in SavedMealsActionWrapper, passing the
 * action through unchanged.
 */
package com.solveren.foodlogging.refactor

private object SavedMealGroupHeaderDispatch : (FoodSearch.SavedMealsAction) -> FoodSearch.Action.SavedMealsActionWrapper {
  override fun invoke(action: FoodSearch.SavedMealsAction): FoodSearch.Action.SavedMealsActionWrapper =
    FoodSearch.Action.SavedMealsActionWrapper(action)
}
