/*
 * Maps each logging option to the icon, label and analytics button name used to show and track its
 * card.
 */
package com.solveren.freemium.bottomsheet

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

interface LoggingOptionCardConfigHelper {

    @DrawableRes
    fun iconRes(option: MealLoggingOptionCardConfig.LoggingOption): Int

    @StringRes
    fun nameRes(option: MealLoggingOptionCardConfig.LoggingOption): Int

    fun analyticsButtonName(option: MealLoggingOptionCardConfig.LoggingOption): String
}
