/*
 * Display values for the nutrient-free entry: title, header text, presence flag and body.
 */
package com.solveren.foodlogging.breakdown.data

import com.solveren.foodlogging.mealbreakdown.Body

data class NutrientFreeFood (
    val title : String,
    val headerDescriptionText : String,
    val hasNutritionFreeItems : Boolean,
    val body : Body
)
