/*
 * Lists, as constants, the identifiers that the item mapping uses as keys.
 */
package com.solveren.freemium.quiz

private enum class FoodQuizName {
    AVOCADO,
    BANANA,
    EGGS,
    GRILLED_CHICKEN,
    OLIVES,
    PEANUTS,
    POTATO,
    PRETZELS,
    SALMON,
}
