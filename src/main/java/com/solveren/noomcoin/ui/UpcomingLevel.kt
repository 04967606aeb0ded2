/*
 * Pairs a level's drawable and string resource IDs with its required coin count.
 */
package com.solveren.noomcoin.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class UpcomingLevel(
    @DrawableRes val iconRes: Int,
    @StringRes val nameRes: Int,
    val requiredCoinCount: Int,
    @StringRes val descriptionRes: Int? = null
)
