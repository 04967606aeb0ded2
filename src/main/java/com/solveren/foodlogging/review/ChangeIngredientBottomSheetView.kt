/*
 * Display data for the ingredient-change sheet: the open and swap-search flags, the food name and
 * the ingredients view state.
 */
package com.solveren.foodlogging.review

data class ChangeIngredientBottomSheetView(
    val isOpen: Boolean,
    val hasFoodSwapSearch: Boolean,
    val foodName: String,
    val ingredientsViewState: IngredientsViewState,
)
