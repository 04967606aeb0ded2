/*
 * Display data for a meal breakdown header; icon and text fields may be null, but color and
 * description are required.
 */
package com.solveren.foodlogging.mealbreakdown

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

data class Header(
    val variant: Variant,
    @DrawableRes val iconResId: Int?,
    @ColorRes val colorResId: Int,
    val title: String?,
    val subtitleCalories: String?,
    val subtitleCaloriesRemaining: String?,
    val consumedProtein: String?,
    val description: String
)
