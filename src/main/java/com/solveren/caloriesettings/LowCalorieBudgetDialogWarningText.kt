/*
 * Composable, callable only inside a Row, that shows the warning button string with the
 * recommended calorie count as its format argument.
 */
package com.solveren.caloriesettings

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

@Composable
internal fun RowScope.LowCalorieBudgetDialogWarningText(recommendedCalories: Int) {
    Text(
        text = stringResource(
            R.string.calorie_settings_warning_button_text,
            recommendedCalories,
        ),
    )
}
