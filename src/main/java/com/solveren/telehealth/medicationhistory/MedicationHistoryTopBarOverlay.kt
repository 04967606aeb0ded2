/*
 * Wraps the medication history top bar in TopBarThemeOverlay so the bar draws under that overlay's
 * theme, passing dispatch straight through.
 */
package com.solveren.telehealth.medicationhistory

import androidx.compose.runtime.Composable

import com.solveren.telehealth.medicationhistory.tea.MedicationHistoryAction

@Composable
internal fun MedicationHistoryTopBarOverlay(
    dispatch: (MedicationHistoryAction) -> Unit
) {
    TopBarThemeOverlay {
        MedicationHistoryTopBar(dispatch)
    }
}
