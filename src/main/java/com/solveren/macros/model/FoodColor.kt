/*
 * Lists the five color categories a FoodColorBudget is tracked under.
 */
package com.solveren.macros.model

enum class FoodColor {
    Green,
    Red,
    Yellow,
    Water,
    Complex
}
