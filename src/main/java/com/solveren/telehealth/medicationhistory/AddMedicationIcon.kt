/*
 * Draws a plus icon inside a row, such as an app bar's action slot. A tap on it becomes a
 * LogMedicationTapped action sent through the caller's dispatch. The icon uses the surrounding
 * content color, so it matches the bar it sits in.
 */
package com.solveren.telehealth.medicationhistory

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentColor
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.solveren.telehealth.medicationhistory.tea.MedicationHistoryAction

@Composable
internal fun RowScope.AddMedicationIcon(
    dispatch: (MedicationHistoryAction) -> Unit
) {
    Icon(
        imageVector = Icons.Default.Add,
        contentDescription = null,
        modifier = Modifier
            .padding(horizontal = 8.dp)
            .clickable {
                // The tap is only reported as an action, and whoever handles that action decides
                // what follows.
                dispatch(MedicationHistoryAction.LogMedicationTapped)
            },
        tint = LocalContentColor.current
    )
}
