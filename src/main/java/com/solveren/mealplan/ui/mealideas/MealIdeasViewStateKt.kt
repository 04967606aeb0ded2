/*
 * Maps reducer state to view state, keeping only the type and ideas.
 */
package com.solveren.mealplan.ui.mealideas

import com.solveren.mealplan.state.MealIdeasState

fun MealIdeasState.toViewState() = MealIdeasViewState(
  mealIdeasType = mealIdeasType,
  meals = mealIdeas,
)
