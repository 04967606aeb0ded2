/*
 * Holds three string resource ids, one per color-named description.
 */
package com.solveren.food

import androidx.annotation.StringRes

open class FoodTypeDescriptions(
    @StringRes val green: Int,
    @StringRes val yellow: Int,
    @StringRes val orange: Int
)
