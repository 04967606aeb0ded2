/*
 * Builds the screen's app bar with the medication history title, dispatching BackTapped when the
 * bar's onTap fires. The add-medication icon goes in the actions slot and gets the same dispatch.
 */
package com.solveren.telehealth.medicationhistory

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.solveren.telehealth.R
import com.solveren.telehealth.medicationhistory.tea.MedicationHistoryAction
import com.solveren.ui.compose.NoomAppBar

@Composable
internal fun MedicationHistoryTopBar(
    dispatch: (MedicationHistoryAction) -> Unit
) {
    NoomAppBar(
        title = stringResource(R.string.medication_history_section_screen_title),
        onTap = { dispatch(MedicationHistoryAction.BackTapped) },
        actions = { AddMedicationIcon(dispatch) }
    )
}
