package com.solveren.food.data

/**
 * Represents [FoodType] in database form.
 */
enum class FoodTypeSql {
  /**
   * Represents a green food.
   */
  GREEN,

  /**
   * Represents a yellow food.
   */
  YELLOW,

  /**
   * Represents a red food.
   */
  RED,

  /**
   * Represents a water food.
   */
  WATER,

  /**
   * Represents a complex food.
   */
  COMPLEX
}
