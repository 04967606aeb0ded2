/*
 * The action fired when a replacement ingredient is clicked, carrying the new edible, the replaced
 * food and its position.
 */
package com.solveren.foodlogging.ai.voice

import com.solveren.food.model.Edible
import com.solveren.model.fooddatabase.Food

sealed interface ChangeIngredientAction {
  data class ChangeIngredientClicked(
    val edible: Edible,
    val replacedFood: Food,
    val itemPosition: Int,
  ) : ChangeIngredientAction
}
