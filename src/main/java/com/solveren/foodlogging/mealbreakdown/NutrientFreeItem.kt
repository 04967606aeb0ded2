/*
 * Pairs a display label with a required color resource id.
 */
package com.solveren.foodlogging.mealbreakdown

import androidx.annotation.ColorRes

data class NutrientFreeItem(
    val label: String,
    @ColorRes val colorResId: Int
)
