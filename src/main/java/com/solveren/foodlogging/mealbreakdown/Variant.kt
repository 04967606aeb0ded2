/*
 * Two header variants: calories only, or calories together with protein.
 */
package com.solveren.foodlogging.mealbreakdown

enum class Variant {
    Calories,
    CaloriesAndProtein
}
