/*
 * Row-scoped text that formats the recommended calorie count into
 * calorie_settings_warning_button_text, the same resource the low budget dialog text uses.
 */
package com.solveren.caloriesettings

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

@Composable
internal fun RowScope.ManualCalorieAdjustmentWarningText(recommendedCalories: Int) {
    Text(
        text = stringResource(
            R.string.calorie_settings_warning_button_text,
            recommendedCalories,
        ),
    )
}
