/*
 * Actions for the create-dish screen, covering loading, loaded items, navigation, name edits,
 * adding foods and removals.
 */
package com.solveren.foodlogging.createdish

sealed interface Action {
    data object Load : Action
    data object Navigated : Action
    data class DataLoaded(val mealItems: List<CustomDishItem>) : Action

    data object BackButtonClicked : Action

    data class DishNameChanged(val name: String) : Action

    data object AddFoodsButtonClicked : Action
    /**
     * Carries the position of the item to remove.
     */
    data class MealRemoveClicked(val index: Int) : Action
}
