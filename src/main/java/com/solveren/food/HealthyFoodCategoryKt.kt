/*
 * Maps food category codes onto healthy food categories through a lookup table.
 */
package com.solveren.food

import com.solveren.util.collections.mapOfMultipleKeysToValues

/**
 * Several codes share one category, and "salad_greens" goes to Vegetable, not Salad.
 */
private val categoryNameToHealthyCategory = mapOfMultipleKeysToValues(
    arrayOf("salad_greens", "vegetables", "vegetable_dishes") to HealthyFoodCategory.Vegetable,
    arrayOf("broth", "soup", "soups") to HealthyFoodCategory.Soup,
    arrayOf("fruit", "fruits") to HealthyFoodCategory.Fruit,
    arrayOf("salad", "salads") to HealthyFoodCategory.Salad
)

val FoodCategory.healthyFoodCategory: HealthyFoodCategory?
    get() {
        // Any code not in the table gives null.
        return categoryNameToHealthyCategory[this.code]
    }
