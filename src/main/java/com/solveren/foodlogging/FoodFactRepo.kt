/*
 * Supplies one food fact as text; implementations choose where it comes from.
 */
package com.solveren.foodlogging

public interface FoodFactRepo {
  public fun foodFact(): String
}
