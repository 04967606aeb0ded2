/*
 * Enumerates the three portion kinds, which toJsonUnitType reduces to two JSON unit-type strings.
 */
package com.solveren.food.model

enum class FoodPortionType {
    Custom,

    Easy,

    Standard
}
