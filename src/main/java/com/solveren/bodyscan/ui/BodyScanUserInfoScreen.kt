/*
 * Renders the birthday step of the body scan flow from a state value and turns taps into actions.
 * The stateless overload branches on the state. Init only fires an Init action, while Content
 * shows the heading, a tappable birthday row that opens a date picker, an optional error line and
 * a continue button. The store overload collects the store's state and passes store::send, so data
 * goes from store to state to UI, and back to the store as an action. Previews render the content,
 * init and error states with a no-op send.
 */
package com.solveren.bodyscan.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.solveren.bodyscan.R
import com.solveren.res.domain.StringValue
import com.solveren.bodyscan.ui.common.LegacyDatePickerDialog
import com.solveren.bodyscan.userflow.BodyScanFlowStepUserInfo
import com.solveren.res.domain.resolve
import com.solveren.tea.Store
import com.solveren.ui.compass.mediumWeight
import com.solveren.ui.neo.Neo
import com.solveren.ui.neo.components.Button
import com.solveren.ui.neo.components.NeoButtonDefaults

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

/**
 * Stateless. Everything shown comes from state, and all user intent leaves through send; the only
 * local UI state is the formatter and the dialog flag.
 */
@Composable
fun BodyScanUserFlowUserInfoScreen(
    state: BodyScanFlowStepUserInfo.State,
    send: (BodyScanFlowStepUserInfo.Action) -> Unit,
) {
    when (state) {
        is BodyScanFlowStepUserInfo.State.Content -> {
            // localized medium-length date
            val dateFormatter = remember { DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM) }
            // Held with remember, not in the store, so the flag is reset when this branch leaves
            // composition and is not saved across a configuration change.
            val showDatePicker = remember { mutableStateOf(false) }

            // A confirmed date only sends DateChanged. The flag is cleared only through onDismiss,
            // which the dialog also calls after a confirm.
            if (showDatePicker.value) {
                // The picker opens on the current dob, which is null until a date has been chosen.
                LegacyDatePickerDialog(
                    date = state.dob,
                    onDismiss = { showDatePicker.value = false },
                    onConfirm = { send(BodyScanFlowStepUserInfo.Action.DateChanged(it)) },
                )
            }

            Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
                Text(
                    text = stringResource(R.string.body_scan_userinfo_heading),
                    modifier = Modifier.padding(bottom = 16.dp).align(Alignment.CenterHorizontally),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.h1
                )
                Text(
                    text = stringResource(R.string.body_scan_userinfo_body),
                    modifier = Modifier.padding(bottom = 24.dp),
                    style = MaterialTheme.typography.body1
                )

                Row(
                    modifier = Modifier.padding(vertical = 16.dp).fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top,
                ) {
                    Text(
                        text = stringResource(R.string.body_scan_userinfo_label_birthday),
                        style = MaterialTheme.typography.body1,
                    )
                    // Shows the formatted dob, or the add-birthday prompt when dob is null, and
                    // tapping either one opens the picker. For example, 1992-06-12 in a US English
                    // locale shows as "Jun 12, 1992".
                    Text(
                        text = state.dob?.format(dateFormatter)
                            ?: stringResource(R.string.body_scan_userinfo_cta_add_birthday),
                        modifier = Modifier
                            .padding(start = 8.dp)
                            .clickable { showDatePicker.value = true },
                        color = MaterialTheme.colors.primary,
                        style = MaterialTheme.typography.body1.mediumWeight
                    )
                }
                Divider()

                // The error is a StringValue resolved against the current Context, and longer
                // messages are cut to two lines.
                if (state.error != null) {
                    Text(
                        text = state.error.resolve(LocalContext.current),
                        modifier = Modifier.padding(top = 12.dp),
                        color = MaterialTheme.colors.error,
                        maxLines = 2,
                    )
                }

                // The weighted spacer takes all leftover height, which pins the continue button to
                // the bottom of the column.
                Spacer(Modifier.weight(1f))
                // Save can only be sent while state.canProceed is true; this screen does not check
                // the date itself.
                Neo.Button(
                    text = stringResource(R.string.body_scan_cta_continue),
                    enabled = state.canProceed,
                    style = NeoButtonDefaults.primary.large,
                    onClick = { send(BodyScanFlowStepUserInfo.Action.Save) },
                )
            }
        }

        is BodyScanFlowStepUserInfo.State.Init -> {
            // The key is true whenever this branch runs, so the effect sends Init once each time
            // the Init branch enters composition, not on every recomposition.
            LaunchedEffect(state is BodyScanFlowStepUserInfo.State.Init) {
                send(BodyScanFlowStepUserInfo.Action.Init)
            }
        }
    }
}

/**
 * Binds a store to the stateless screen.
 */
@Composable
fun BodyScanUserFlowUserInfoScreen(
    store: Store<BodyScanFlowStepUserInfo.State, BodyScanFlowStepUserInfo.Action>,
) {
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, so the UI
    // stops updating while the screen is in the background.
    val state = store.state.collectAsStateWithLifecycle().value
    BodyScanUserFlowUserInfoScreen(state, store::send)
}

/**
 * A Content state with only dob set, so the birthday row shows a formatted date.
 */
@Preview
@Composable
private fun PreviewAgeScreenProceed() =
    BodyScanTheme {
        BodyScanUserFlowUserInfoScreen(
            state = BodyScanFlowStepUserInfo.State.Content(
                dob = LocalDate.of(1992, 6, 12),
            ),
            send = {}
        )
    }

/**
 * Nothing visible renders here, because the Init branch only launches the effect, and the effect's
 * send does nothing.
 */
@Preview
@Composable
private fun PreviewAgeScreenInit() =
    BodyScanTheme {
        BodyScanUserFlowUserInfoScreen(
            state = BodyScanFlowStepUserInfo.State.Init(params = null),
            send = {}
        )
    }

/**
 * A null dob shows the add-birthday prompt, and the error text appears below the divider.
 */
@Preview
@Composable
private fun PreviewAgeScreenError() =
    BodyScanTheme {
        BodyScanUserFlowUserInfoScreen(
            state = BodyScanFlowStepUserInfo.State.Content(
                dob = null,
                error = StringValue.of(R.string.body_scan_userinfo_error_underage),
            ),
            send = {}
        )
    }
