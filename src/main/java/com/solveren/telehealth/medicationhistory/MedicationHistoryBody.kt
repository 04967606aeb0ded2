/*
 * Renders the screen body from the state's content state. Loaded data goes to Content along with
 * the scaffold padding, Loading shows a centered spinner, and Error shows a retry screen. The
 * retry screen's button dispatches Initialize again.
 */
package com.solveren.telehealth.medicationhistory

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.solveren.common.ui.R
import com.solveren.telehealth.medicationhistory.tea.ContentState
import com.solveren.telehealth.medicationhistory.tea.MedicationHistoryAction
import com.solveren.telehealth.medicationhistory.tea.MedicationHistoryState
import com.solveren.ui.compose.Loading
import com.solveren.ui.compose.RetriableErrorScreen

@Composable
internal fun MedicationHistoryBody(
    state: MedicationHistoryState,
    dispatch: (MedicationHistoryAction) -> Unit,
    padding: PaddingValues
) {
    // Binding contentState to a local value lets the Loaded branch smart-cast it and pass it to
    // Content as a ContentState.Loaded.
    when (val contentState = state.contentState) {
        is ContentState.Loaded -> Content(
            loaded = contentState,
            modifier = Modifier.padding(padding)
        )

        // The loading box does not apply the scaffold padding. It uses a fixed 64 dp top offset
        // instead, then fills the rest of the space and centers the spinner.
        ContentState.Loading -> Box(
            modifier = Modifier
                .padding(top = 64.dp)
                .fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            Loading()
        }

        ContentState.Error -> {
            // The titles come from the shared common UI string resources. Retrying dispatches the
            // same Initialize action rather than a separate retry action.
            RetriableErrorScreen(
                title = stringResource(id = R.string.connection_error_title),
                description = stringResource(id = R.string.fatal_error_description),
                supportText = stringResource(id = R.string.connection_error_more_help),
                onClick = { dispatch(MedicationHistoryAction.Initialize) }
            )
        }
    }
}
