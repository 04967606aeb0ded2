/*
 * Tells whether ingredient changes exist, with NoChanges as the other state.
 */
package com.solveren.food.lookup

enum class FoodLoggingStatus {
  NoChanges,
  HasIngredientChanges,
}
