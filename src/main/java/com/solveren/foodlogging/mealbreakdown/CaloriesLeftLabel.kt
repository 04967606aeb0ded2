/*
 * Text, color and optional icon resources for a cell's calories-left label.
 */
package com.solveren.foodlogging.mealbreakdown

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

data class CaloriesLeftLabel(
    val text: String,
    @ColorRes val colorResId: Int,
    @DrawableRes val iconResId: Int?,
)
