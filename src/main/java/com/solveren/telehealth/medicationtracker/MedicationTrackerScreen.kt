/*
 * Draws the medication tracker screen in Compose from a State that is either Initial or Content,
 * and sends every user event out as an Action through a dispatch function. The public entry point
 * puts that dispatch into a composition local. Each private composable reads it back with
 * LocalDispatch.current instead of taking it as a parameter, so they only work below that
 * provider. Initial shows a loading indicator or a retry view. Content shows the single- or
 * multi-medication tracker, a confirm button, an optional failure dialog and an overflow menu in
 * the top bar.
 */
package com.solveren.telehealth.medicationtracker

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.AlertDialog
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.solveren.telehealth.MedicationTheme
import com.solveren.telehealth.R
import com.solveren.telehealth.medicationtracker.MedicationTracker.Action
import com.solveren.telehealth.medicationtracker.MedicationTracker.Content
import com.solveren.telehealth.medicationtracker.MedicationTracker.Initial
import com.solveren.telehealth.medicationtracker.MedicationTracker.State
import com.solveren.ui.compose.Loading
import com.solveren.ui.compose.MenuItem
import com.solveren.ui.compose.NoomAppBar
import com.solveren.ui.compose.NoomMenu
import com.solveren.ui.compose.localDispatchOf
import com.solveren.ui.compose.SecondaryButton
import com.solveren.ui.compose.TertiaryButton
import com.solveren.ui.neo.Neo
import com.solveren.ui.neo.components.Button
import com.solveren.ui.neo.components.NeoButtonDefaults

/**
 * Composition local that carries the dispatch lambda down the tree, so nested composables can send
 * Actions without passing it along by hand.
 */
private val LocalDispatch = localDispatchOf<MedicationTracker.Action>()

@Composable
fun MedicationTrackerScreen(
    state: MedicationTracker.State,
    dispatch: (Action) -> Unit
) = CompositionLocalProvider(LocalDispatch provides dispatch) {
    // Calls the private overload inside the provider, so every composable below it reads the
    // dispatch given here.
    MedicationTrackerScreen(state)
}

@Composable
private fun MedicationTrackerScreen(
    medicationTrackerState: State
) {
    // The top bar is drawn for both states. For Initial, the content ignores paddingValues and
    // fills the whole size.
    Scaffold(
        topBar = {
            TopAppBar(medicationTrackerState)
        },
        content = { paddingValues ->
            when (medicationTrackerState) {
                is Initial -> InitialLoading(medicationTrackerState, Modifier.fillMaxSize())
                is Content -> {
                    // paddingValues is applied here so the Content column starts below the top
                    // bar.
                    Column(Modifier.padding(paddingValues)) {
                        // weight(1f) gives the tracker all the height left after the button has
                        // measured itself, which keeps the button pinned to the bottom.
                        TrackerContent(medicationTrackerState, Modifier.weight(1f))
                        ConfirmButton(medicationTrackerState, Modifier.wrapContentHeight().fillMaxWidth())
                    }
                    // The dialog is composed beside the column whenever the flag is set, and stays
                    // up until the state clears that flag.
                    if (medicationTrackerState.showLoggingFailedDialog) {
                        LoggingFailedDialog()
                    }
                }
            }
        }
    )
}

@Composable
private fun ConfirmButton(
    content: Content,
    modifier: Modifier
) {
    val dispatch = LocalDispatch.current 
    Box(modifier) {
        Neo.Button(
            onClick = { dispatch(Action.Confirm) },
            modifier = Modifier.padding(
                start = 16.dp,
                end = 16.dp,
                bottom = 24.dp
            ).align(Alignment.BottomCenter),
            style = NeoButtonDefaults.primary.large,
            enabled = content.confirmButtonEnabled,
            text = when (content.confirmButtonContent) {
                // Because this when is used as a value, it must cover every ConfirmButtonContent
                // case. Log maps to the log string and Update to the update string.
                MedicationTracker.ConfirmButtonContent.Log -> stringResource(R.string.log)
                MedicationTracker.ConfirmButtonContent.Update -> stringResource(R.string.update)
            }
        )
    }
}

@Composable
private fun InitialLoading(initial: Initial, modifier: Modifier) {
    val dispatch = LocalDispatch.current
    // A failed load shows a retry view that dispatches Action.Load again. Otherwise a loading
    // indicator fills the area.
    if (initial.loadingFailed) {
        Box(
            modifier.fillMaxSize().padding(32.dp),
            Alignment.Center
        ) {
            RetryErrorScreen({ dispatch(Action.Load) })
        }
    } else {
        Loading(modifier.fillMaxSize())
    }
}

@Composable
private fun LoggingFailedDialog() {
    val dispatch = LocalDispatch.current
    AlertDialog(
        onDismissRequest = {
            dispatch(Action.DismissLogFailedDialog)
        },
        title = {
            Text(text = "Logging Failed")
        },
        buttons = {
            SecondaryButton(
                stringResource(R.string.medication_logging_failed_try_again),
                {
                    // Dismisses first and then re-sends Confirm, so the retry starts with the
                    // dialog closed rather than stacking onto the open one.
                    dispatch(Action.DismissLogFailedDialog)
                    dispatch(Action.Confirm)
                },
                Modifier.fillMaxWidth().padding(horizontal = 16.dp)
            )
            TertiaryButton(
                stringResource(R.string.medication_logging_failed_close),
                { dispatch(Action.Navigate(Destination.CLOSE)) },
                Modifier.fillMaxWidth().padding(16.dp),
            )
        }
    )
}

@Composable
internal fun OverflowMenu(content: Content) {
    val dispatch = LocalDispatch.current
    // listOfNotNull drops the chat item when takeUnless returns null. For example, a null or ""
    // chat URL gives a two-item menu, while any other URL gives three.
    val menuItems = listOfNotNull(
        MenuItem(stringResource(R.string.rx_info_and_schedule), R.drawable.ic_medication) {
            dispatch(Action.Navigate(Destination.YOUR_PRESCRIPTIONS))
        },
        // The chat entry is only offered when a clinician chat channel exists
        MenuItem(stringResource(R.string.chat_with_doctor), R.drawable.ic_chat) {
            dispatch(Action.Navigate(Destination.CLINICIAN_CHAT))
        }.takeUnless { content.clinicianChatChannelUrl.isNullOrEmpty() },
        MenuItem(stringResource(R.string.manage_notifications), R.drawable.ic_notification_reminder_settings) {
            dispatch(Action.Navigate(Destination.MEDICATION_REMINDERS))
        }
    )
    // The whole menu follows interactionEnabled, and opening it dispatches TrackMoreMenuShown.
    NoomMenu(
        items = menuItems.toTypedArray(),
        enabled = content.interactionEnabled,
        onShow = { dispatch(Action.TrackMoreMenuShown) }
    )
}

@Preview
@Composable
fun Preview_MedicationTrackerScreen(
    @PreviewParameter(MedicationTrackerPreviewParameterProvider::class)
    state: State
) {
    MedicationTheme {
        // The preview passes a no-op dispatch, so taps do nothing.
        MedicationTrackerScreen(state) {  }
    }
}

@Composable
private fun TopAppBar(medicationTrackerState: State) {
    val dispatch = LocalDispatch.current
    TopBarThemeOverlay {
        NoomAppBar(
            title = stringResource(R.string.log_medication),
            onTap = { dispatch(Action.Navigate(Destination.CLOSE)) }
        ) {
            // Only Content has the fields OverflowMenu reads, so Initial gets no menu.
            when (medicationTrackerState) {
                is Content -> OverflowMenu(medicationTrackerState)
                is Initial -> { /* No overflow menu for the initial loading state */
                }
            }
        }
    }
}

@Composable
private fun TopBarThemeOverlay(
    content: @Composable () -> Unit
) {
    // Keeps the current theme but swaps the surface color for the background color. Anything
    // inside that draws with surface therefore matches the background, while typography and shapes
    // pass through unchanged.
    MaterialTheme(
        colors = MaterialTheme.colors.copy(surface = MaterialTheme.colors.background),
        typography = MaterialTheme.typography,
        shapes = MaterialTheme.shapes,
        content = content
    )
}

@Composable
private fun TrackerContent(content: Content, modifier: Modifier) {
    val dispatch = LocalDispatch.current 
    // Child actions are wrapped in SingleMedActions or MultiMedActions, so the one parent dispatch
    // receives both kinds. Only the single-medication screen gets horizontal padding and its own
    // vertical scroll here. The multi-medication screen gets the modifier as it is.
    when (val state = content.trackerState) {
        is SingleMedTracker.State -> SingleMedTrackerScreen(
            state = state,
            dispatch = { dispatch(Action.SingleMedActions(it)) },
            modifier = modifier.padding(horizontal = 16.dp).verticalScroll(rememberScrollState())
        )
        is MultiMedTracker.State -> MultiMedTrackerScreen(
            state = state,
            dispatch = { dispatch(Action.MultiMedActions(it)) },
            modifier = modifier
        )
    }
}

/**
 * Sample Content used by previews. It wraps previewMedicationState in a single-medication tracker
 * and sets the confirm button to Log.
 */
internal val medicationTrackerPreviewState = MedicationTracker.Content(
    SingleMedTracker.State(previewMedicationState),
    "",
    true,
    false,
    MedicationTracker.ConfirmButtonContent.Log
)
