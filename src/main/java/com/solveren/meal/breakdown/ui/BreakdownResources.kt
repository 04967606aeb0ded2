/*
 * Map each FoodType to the drawable and string resources a breakdown section header shows. The
 * three functions are independent lookups with exhaustive when branches, so adding a FoodType
 * value stops compilation until every mapping handles it.
 */
package com.solveren.meal.breakdown.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.solveren.common.ui.R as CommonUI
import com.solveren.food.FoodType
import com.solveren.meal.breakdown.R

@DrawableRes
fun FoodType.toHeaderIcon(): Int {
    return when (this) {
        FoodType.Green -> R.drawable.breakdown_icon_green
        FoodType.Yellow -> R.drawable.breakdown_icon_yellow
        // Red resolves to the orange-named assets, as it does in the title and warning mappings.
        FoodType.Red -> R.drawable.breakdown_icon_orange
        FoodType.Water,
        FoodType.Complex -> CommonUI.drawable.diamond_black
    }
}

@StringRes
fun FoodType.toHeaderTitle(): Int {
    return when (this) {
        FoodType.Green -> R.string.breakdown_heading_green
        FoodType.Yellow -> R.string.breakdown_heading_yellow
        FoodType.Red -> R.string.breakdown_heading_orange
        FoodType.Water,
        FoodType.Complex -> R.string.breakdown_heading_other
    }
}

@DrawableRes
fun FoodType.toWarningIcon(): Int? {
    // Only Yellow and Red get a warning icon; the other types return null.
    return when (this) {
        FoodType.Green,
        FoodType.Water,
        FoodType.Complex -> null
        FoodType.Yellow -> R.drawable.breakdown_warning_yellow
        FoodType.Red -> R.drawable.breakdown_warning_orange
    }
}
