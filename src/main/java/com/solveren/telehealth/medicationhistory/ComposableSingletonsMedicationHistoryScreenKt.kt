/*
 * Holds fixed composable lambdas for the medication history screen, kept in one object so each
 * lambda instance is shared instead of rebuilt. One pair forms the snackbar host, where the host
 * lambda passes the snackbar lambda as its renderer. Others build the empty completed-section
 * label, the snapshot card row and the confirmation title. The rest render MedicationHistoryScreen
 * with fixed states (loaded, snapshot, empty, delete confirmation, loading, error) and an empty
 * event handler, so any event they raise is dropped.
 */
package com.solveren.telehealth.medicationhistory

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.solveren.measurement.Mass
import com.solveren.measurement.Measurement
import com.solveren.telehealth.MassDose
import com.solveren.telehealth.R
import com.solveren.telehealth.medicationhistory.tea.ContentState
import com.solveren.telehealth.medicationhistory.tea.DeleteConfirmation
import com.solveren.telehealth.medicationhistory.tea.MedicationHistoryState
import com.solveren.telehealth.sideeffects.SideEffect
import java.time.LocalDateTime

// Composable lambdas without captured state, shared by the medication history screen.
internal object `ComposableSingletonsMedicationHistoryScreenKt` {

    /**
     * Renders each snackbar inside MedicationHistoryAlternateTheme, so the secondary color read
     * for the action comes from that theme rather than the surrounding one.
     */
    internal val `lambda$_255975150`: @Composable (SnackbarData) -> Unit = { data ->
        MedicationHistoryAlternateTheme {
            Snackbar(data, actionColor = MaterialTheme.colors.secondary)
        }
    }

    /**
     * Draws each message shown by the given host state with the themed snackbar above; that lambda
     * is looked up when this one composes, not when the object is built.
     */
    internal val `lambda$2145875263`: @Composable (SnackbarHostState) -> Unit = {
        SnackbarHost(it, snackbar = `lambda$_255975150`)
    }

    /**
     * Alpha 0.37 dims the label so an empty section reads as secondary text.
     */
    internal val `lambda$_1439341327`: @Composable LazyItemScope.() -> Unit = {
        Text(
            stringResource(R.string.medication_history_section_empty_label_completed),
            modifier = Modifier.alpha(0.37f),
            style = MaterialTheme.typography.body2,
        )
    }

    internal val `lambda$2095404659`: @Composable () -> Unit = {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The null content description marks the image as decorative, so accessibility
            // services skip it. Padding comes before size, so the 40dp image sits inside the
            // padding: 16 + 40 = 56dp wide and 12 + 40 + 12 = 64dp tall.
            Image(
                painterResource(R.drawable.ic_snapshot_entry),
                contentDescription = null,
                modifier = Modifier.padding(start = 16.dp).padding(vertical = 12.dp).size(40.dp),
            )
            Text(
                stringResource(R.string.medication_history_snapshot_card_title),
                modifier = Modifier.padding(horizontal = 8.dp),
                style = MaterialTheme.typography.h4,
            )
            // The weighted spacer takes all leftover row width, which pushes the arrow icon to the
            // end edge.
            Spacer(Modifier.weight(1f))
            // Tinting with LocalContentColor keeps the arrow the same color as the surrounding
            // content.
            Icon(
                painterResource(com.solveren.common.ui.R.drawable.arrow_right_noom),
                contentDescription = null,
                modifier = Modifier.padding(end = 16.dp),
                tint = LocalContentColor.current,
            )
        }
    }

    /**
     * Center alignment spans the whole dialog width only because fillMaxWidth stretches the text
     * first.
     */
    internal val `lambda$_1895418600`: @Composable () -> Unit = {
        Text(
            stringResource(R.string.medication_history_confirmation_title),
            modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
            textAlign = TextAlign.Center,
        )
    }

    internal val `lambda$_1562961512`: @Composable () -> Unit = {
        MedicationHistoryScreen(loadedState) {}
    }

    /**
     * If loadedState holds Loaded content, only its first field is swapped to MedicationSnapshot.
     * Any other content falls back to Loading.
     */
    internal val `lambda$_524475294`: @Composable () -> Unit = {
        MedicationHistoryScreen(
            loadedState.copy(
                contentState = (loadedState.contentState as? ContentState.Loaded)
                    ?.copy(ContentState.Loaded.MedicationSnapshot)
                    ?: ContentState.Loading
            )
        ) {}
    }

    /**
     * Loaded content with null fields and an empty list in single-medication mode gives the
     * screen's empty case.
     */
    internal val `lambda$_2076674868`: @Composable () -> Unit = {
        MedicationHistoryScreen(
            MedicationHistoryState(
                contentState = ContentState.Loaded(
                    null,
                    null,
                    emptyList(),
                    null,
                    ContentState.Loaded.MedicationHistoryType.SingleMedication,
                )
            )
        ) {}
    }

    /**
     * A pending DeleteConfirmation makes the screen show its confirmation. LocalDateTime.now()
     * gives a new timestamp each time this lambda composes.
     */
    internal val `lambda$308327853`: @Composable () -> Unit = {
        MedicationHistoryScreen(
            MedicationHistoryState(
                contentState = ContentState.Loaded(
                    null,
                    null,
                    emptyList<LoggedMedication>(),
                    DeleteConfirmation(
                        LoggedMedication(
                            "",
                            null,
                            LocalDateTime.now(),
                            "Progesterone Pill",
                            MassDose(1.0, Mass.Milligrams),
                            emptyList<SideEffect>(),
                        )
                    ),
                    ContentState.Loaded.MedicationHistoryType.SingleMedication,
                )
            )
        ) {}
    }

    /**
     * Loading state with no content.
     */
    internal val `lambda$_1879156017`: @Composable () -> Unit = {
        MedicationHistoryScreen(MedicationHistoryState(contentState = ContentState.Loading)) {}
    }

    /**
     * Error state with no content.
     */
    internal val `lambda$_1496687269`: @Composable () -> Unit = {
        MedicationHistoryScreen(MedicationHistoryState(contentState = ContentState.Error)) {}
    }
}
