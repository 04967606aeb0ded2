package com.solveren.food

import androidx.annotation.StringRes

/**
 * String resource ids, one per color: green, yellow and orange.
 */
open class FoodTypeDescriptions(
    @StringRes greenDescription: Int,
    @StringRes yellowDescription: Int,
    @StringRes orangeDescription: Int
) {
    @StringRes val green: Int = greenDescription
    @StringRes val yellow: Int = yellowDescription
    @StringRes val orange: Int = orangeDescription
}
