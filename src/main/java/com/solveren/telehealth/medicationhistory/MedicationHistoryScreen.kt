/*
 * Renders the medication history screen from a MedicationHistoryState and turns user taps into
 * MedicationHistoryAction values sent through a dispatch function. MedicationHistoryScreen
 * provides that function through the file-private LocalDispatch composition local. Content,
 * MedicationSnapshotCard and the row composables read it from there, so they must be composed
 * beneath the screen. Content builds a lazy list with upcoming doses first, then logged doses,
 * either one per row or grouped by calendar day. Each row draws a timeline segment whose height
 * follows the row's measured height. Deletion takes two steps: a trash tap dispatches
 * DeleteTapped, and the confirm dialog appears only while the loaded state carries a
 * deleteConfirmation.
 */
package com.solveren.telehealth.medicationhistory

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHost
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import arrow.core.NonEmptyList
import com.solveren.measurement.Mass
import com.solveren.measurement.Measurement
import com.solveren.res.ui.getText
import com.solveren.telehealth.MassDose
import com.solveren.telehealth.MedicationTheme
import com.solveren.telehealth.R
import com.solveren.telehealth.medicationhistory.tea.ContentState
import com.solveren.telehealth.medicationhistory.tea.ContentState.Loaded.MedicationHistoryType.MultipleMedications
import com.solveren.telehealth.medicationhistory.tea.ContentState.Loaded.MedicationHistoryType.SingleMedication
import com.solveren.telehealth.medicationhistory.tea.DeleteConfirmation
import com.solveren.telehealth.medicationhistory.tea.MedicationHistoryAction
import com.solveren.telehealth.medicationhistory.tea.MedicationHistoryAction.DeleteConfirmationDismissed
import com.solveren.telehealth.medicationhistory.tea.MedicationHistoryAction.DeleteConfirmed
import com.solveren.telehealth.medicationhistory.tea.MedicationHistoryAction.DeleteTapped
import com.solveren.telehealth.medicationhistory.tea.MedicationHistoryAction.EditMedicationTapped
import com.solveren.telehealth.medicationhistory.tea.MedicationHistoryAction.MedicationSnapshotTapped
import com.solveren.telehealth.medicationhistory.tea.MedicationHistoryAction.UpcomingItemTapped
import com.solveren.telehealth.medicationhistory.tea.MedicationHistoryState
import com.solveren.telehealth.sideeffects.SideEffect
import com.solveren.telehealth.sideeffects.SideEffectChip
import com.solveren.telehealth.toFormattedString
import com.solveren.telehealth.upcoming.UpcomingMedication
import com.solveren.ui.common.strings.rememberMarkdown
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.GlideImage
import com.solveren.ui.compose.PrimaryButton
import com.solveren.ui.compose.SimpleFlowRow
import com.solveren.ui.compose.TertiaryButton
import com.solveren.ui.compose.localDispatchOf
import com.solveren.util.collections.nonEmptyOrNull
import java.net.URI
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import kotlin.math.abs

/**
 * Entry point of the screen. It wraps the whole Scaffold in a CompositionLocalProvider so every
 * composable below it, including the top bar and body, can read the same dispatch through
 * LocalDispatch as well as receive it as a parameter.
 */
@Composable
fun MedicationHistoryScreen(
    state: MedicationHistoryState,
    dispatch: (MedicationHistoryAction) -> Unit
) = CompositionLocalProvider(LocalDispatch provides dispatch) {
    // Remembered so the snackbar host state inside it survives recomposition; SnackbarHost below
    // is handed that host state by the Scaffold.
    val scaffoldState = rememberScaffoldState()
    Scaffold(
        scaffoldState = scaffoldState,
        topBar = { MedicationHistoryTopBar(dispatch) },
        snackbarHost = { SnackbarHost(it) },
        content = { paddingValues ->
            MedicationHistoryBody(
                state = state,
                dispatch = dispatch,
                padding = paddingValues
            )
        }
    )
}

/**
 * File-private, so only composables in this file can read the dispatch provided by
 * MedicationHistoryScreen.
 */
private val LocalDispatch = localDispatchOf<MedicationHistoryAction>()

/**
 * Draws the loaded state as one LazyColumn and, on top of it, the delete dialog when one is
 * pending. The caller's modifier is applied before the 16dp horizontal padding and fillMaxSize.
 */
@Composable
internal fun Content(
    loaded: ContentState.Loaded,
    modifier: Modifier
) {
    // Read once here and captured by the dialog callbacks below; it is whatever
    // MedicationHistoryScreen provided.
    val dispatch = LocalDispatch.current

    Box {
        LazyColumn(
            modifier = modifier.padding(horizontal = 16.dp).fillMaxSize(),
            content = {
                item {
                    // A null upcoming list is turned into an empty one, so the header still
                    // composes and still emits its trailing spacer.
                    MedicationHeaderUpcoming(loaded.upcoming.orEmpty())
                }

                if (loaded.history.isEmpty()) {
                    // With no logged history, the list holds only the upcoming header plus this
                    // item, which draws nothing.
                    item {}
                } else when (loaded.medicationHistoryType) {
                    // One row per logged entry. The item keys come from toHistoryItems, so the
                    // list can keep per-row state, such as the measured column height, attached to
                    // the right entry when entries change.
                    SingleMedication -> {
                        items(loaded.history.toHistoryItems(), key = { it.key }) { history ->
                            MedicationItemHistory(
                                medication = history.medication,
                                isMostRecent = history.isMostRecent,
                                isLast = history.isLast,
                                modifier = Modifier
                            )
                        }
                    }

                    // groupBy keeps the order in which dates first appear, so groups come out in
                    // the same order as the flattened history. Each group's key is the date's
                    // hash, and its isMostRecent and isLast flags are taken from the group's first
                    // entry, not from its last.
                    MultipleMedications -> {
                        // Create a map whose keys are the unique dates in the entry data
                        loaded.history.toHistoryItems()
                            .groupBy { it.date }
                            .map { entry ->
                                MedicationHistoryGroupItem(
                                    entry.key.hashCode(),
                                    entry.key,
                                    entry.value.first().isMostRecent,
                                    entry.value.first().isLast,
                                    entry.value
                                )
                            }
                            .also { grouped ->
                                items(grouped, key = { it.key }) { group ->
                                    MedicationItemGroupHistory(
                                        list = group.items.map { it.medication },
                                        date = group.date,
                                        isMostRecent = group.isMostRecent,
                                        isLast = group.isLast,
                                        modifier = Modifier
                                    )
                                }
                            }

                    }

                }
            }
        )
    }

    // The dialog is shown only while the state holds a confirmation. Both callbacks only dispatch
    // actions, so it disappears only when the state update clears deleteConfirmation.
    loaded.deleteConfirmation?.let { deleteConfirmation ->
        ConfirmDialog(
            onConfirm = { dispatch(DeleteConfirmed(deleteConfirmation.medication)) },
            onDismiss = { dispatch(DeleteConfirmationDismissed) }
        )
    }
}

/**
 * Two-button dialog. Confirm and cancel are stacked full width, and only the cancel button has
 * vertical padding.
 */
@Composable
private fun ConfirmDialog(
    onConfirm: () -> Unit,
    onDismiss: () -> Unit
) {
    // Tapping outside the dialog or pressing back calls the same onDismiss as the cancel button,
    // so every way of leaving it without confirming dispatches DeleteConfirmationDismissed.
    AlertDialog(
        onDismissRequest = { onDismiss() },
        buttons = {
            PrimaryButton(
                text = stringResource(id = R.string.medication_history_confirmation_confirm_button),
                onClick = { onConfirm() },
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)
            )
            TertiaryButton(
                text = stringResource(id = R.string.medication_history_confirmation_cancel_button),
                onClick = { onDismiss() },
                modifier = Modifier.fillMaxWidth().padding(all = 16.dp)
            )
        },
        title = {
            Text(text = stringResource(id = R.string.medication_history_confirmation_title))
        }
    )
}

/**
 * Alpha for secondary text such as dose lines, date labels and the day-count line of upcoming
 * items.
 */
private const val ContentAlphaDark = 0.93f

private const val ContentAlphaLight = 0.37f

/**
 * Builds a new formatter on every call with the default locale. With the pattern "EEE, MMM dd",
 * day and month names follow the device language, and a single-digit day is zero-padded, so the
 * 3rd prints as "03".
 */
private fun LocalDate.toFormattedDate(): String {
    return format(DateTimeFormatter.ofPattern(DATE_FORMAT))
}

/**
 * Fixed date-label height, so date headers take the same vertical space whatever the font renders.
 */
private val DATE_LABEL_HEIGHT = 26.dp

/**
 * Minimum row height for logged entries, so short rows still leave room for the timeline line
 * below the marker.
 */
private val MEDICATION_ITEM_HEIGHT_LOGGED = 128.dp

private const val DATE_FORMAT = "EEE, MMM dd"

/**
 * Sample state for previews: no delete confirmation, one upcoming dose, four weekly logged entries
 * with one carrying side effects, and the SingleMedication layout. All entries share the same id.
 */
internal val loadedState = MedicationHistoryState(
    contentState = ContentState.Loaded(
        null,
        listOf(
            UpcomingMedication(
                medicationId = "semaglutideId",
                imageUrl = URI("https://picsum.photos/200/200"),
                date = LocalDate.of(2024, 6, 10),
                medicationName = "Compounded Semaglutide",
                daysUntil = 5
            )
        ),
        listOf(
            LoggedMedication(
                "mockId",
                imageUrl = URI("https://picsum.photos/200/200"),
                dateTime = LocalDateTime.of(2024, 6, 3, 12, 0, 0),
                medicationName = "Compounded Semaglutide",
                dose = MassDose(1.0, Mass.Milligrams),
                sideEffects = emptyList()
            ),
            LoggedMedication(
                "mockId",
                imageUrl = URI("https://picsum.photos/200/200"),
                dateTime = LocalDateTime.of(2024, 5, 27, 12, 0, 0),
                medicationName = "Compounded Semaglutide",
                dose = MassDose(0.5, Mass.Milligrams),
                sideEffects = listOf(
                    SideEffect("1", "Zoomies"),
                    SideEffect("2", "Hallucinations"),
                    SideEffect("3", "Nausea")
                )
            ),
            LoggedMedication(
                "mockId",
                imageUrl = URI("https://picsum.photos/200/200"),
                dateTime = LocalDateTime.of(2024, 5, 20, 12, 0, 0),
                medicationName = "Compounded Semaglutide",
                dose = MassDose(0.5, Mass.Milligrams),
                sideEffects = emptyList()
            ),
            LoggedMedication(
                "mockId",
                imageUrl = URI("https://picsum.photos/200/200"),
                dateTime = LocalDateTime.of(2024, 5, 13, 12, 0, 0),
                medicationName = "Compounded Semaglutide",
                dose = MassDose(0.5, Mass.Milligrams),
                sideEffects = emptyList()
            )
        ),
        null,
        SingleMedication
    )
)

/**
 * Reuses the current theme but sets the surface color to the background color, so surface-colored
 * content such as a top bar blends into the screen background. Typography and shapes pass through
 * unchanged.
 */
@Composable
internal fun TopBarThemeOverlay(content: @Composable () -> Unit) {
    MaterialTheme(
        colors = MaterialTheme.colors.copy(
            surface = MaterialTheme.colors.background
        ),
        typography = MaterialTheme.typography,
        shapes = MaterialTheme.shapes,
        content = content
    )
}

/**
 * Timeline connector. The 2dp width makes the divider draw as a vertical bar, and the caller's
 * height or weight modifier sets its length.
 */
@Composable
private fun VerticalLine(modifier: Modifier = Modifier) {
    Divider(
        modifier = modifier.width(2.dp),
        color = MaterialTheme.colors.secondary,
        thickness = 1.dp
    )
}

/**
 * 16dp dot that marks every entry except the most recent one.
 */
@Composable
private fun CircleConnecting(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier.size(16.dp).background(
            color = MaterialTheme.colors.secondary,
            shape = CircleShape
        )
    )
}

/**
 * 24dp filled circle with a check icon that marks the most recent entry; the icon is tinted
 * onSecondary so it contrasts with the secondary fill.
 */
@Composable
private fun CircleFull(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .size(24.dp)
            .background(color = MaterialTheme.colors.secondary, shape = CircleShape)
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_medication_logged_check),
            contentDescription = null,
            modifier = Modifier.align(Alignment.Center),
            tint = MaterialTheme.colors.onSecondary
        )
    }
}

/**
 * Shared body of a logged entry: image, name, formatted dose and optional side-effect chips.
 * showDelete decides whether the trash icon appears. Single rows pass true and grouped rows pass
 * false, so only the single-medication layout offers deletion here.
 */
@Composable
private fun MedicationHistoryItemContent(
    medication: LoggedMedication,
    showDelete: Boolean,
    dispatch: (MedicationHistoryAction) -> Unit
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        GlideImage(
            uri = medication.imageUrl,
            modifier = Modifier.size(40.dp)
        )
        Spacer(Modifier.width(8.dp))
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = medication.medicationName,
                style = MaterialTheme.typography.subtitle2
            )
            Spacer(modifier = Modifier.height(8.dp))
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = medication.dose.toFormattedString().getText(),
                    modifier = Modifier.alpha(ContentAlphaDark),
                    style = MaterialTheme.typography.body2
                )
            }
            // nonEmptyOrNull yields null for an empty list, so an entry without side effects gets
            // neither the chips nor their 8dp spacers above and below.
            medication.sideEffects.nonEmptyOrNull()?.let { sideEffects ->
                Spacer(modifier = Modifier.height(8.dp))
                SideEffects(sideEffects)
                Spacer(modifier = Modifier.height(8.dp))
            }
        }
        if (showDelete) {
            Icon(
                painter = painterResource(id = R.drawable.ic_thrash),
                contentDescription = null,
                modifier = Modifier.clickable {
                    // Only asks for deletion. The entry is removed only after the dialog in
                    // Content dispatches DeleteConfirmed.
                    dispatch(DeleteTapped(medication))
                }
            )
        }
    }
}

/**
 * The whole card is clickable and sends MedicationSnapshotTapped through LocalDispatch, so it
 * needs MedicationHistoryScreen as an ancestor.
 */
@Composable
internal fun MedicationSnapshotCard(modifier: Modifier = Modifier) {
    val dispatch = LocalDispatch.current

    Card(
        modifier = modifier.clickable {
            dispatch(MedicationSnapshotTapped)
        }
    ) {
        `ComposableSingletonsMedicationHistoryScreenKt`.`lambda$2095404659`()
    }
}

/**
 * One timeline row for every entry logged on the same day. It shows a single date label with an
 * edit icon, then each entry's content without a delete icon. Its timeline column works the same
 * way as in MedicationItemHistory.
 */
@Composable
internal fun MedicationItemGroupHistory(
    list: List<LoggedMedication>,
    date: LocalDate,
    isMostRecent: Boolean,
    isLast: Boolean,
    modifier: Modifier
) {
    val dispatch = LocalDispatch.current
    val density = LocalDensity.current
    // Starts at 0dp and is overwritten from the row's measured height after each layout. The
    // timeline column therefore has no height on the first frame and takes the full row height
    // from the next recomposition onward.
    var columnHeight by remember { mutableStateOf(0.dp) }

    Row(
        modifier = modifier
            .heightIn(min = MEDICATION_ITEM_HEIGHT_LOGGED)
            .onGloballyPositioned { coordinates ->
                columnHeight = with(density) { coordinates.size.height.toDp() }
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The explicit height makes the weighted line below stretch to the bottom of the row.
        // Without it, the column would wrap its content and the line would have no room.
        Column(
            modifier = Modifier.width(24.dp).height(columnHeight),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The most recent entry gets the large check marker with no line above it. Older
            // entries get a 3dp line stub above a smaller dot, which meets the line that hangs
            // below the row above.
            if (isMostRecent) {
                Spacer(Modifier.height(1.dp))
                CircleFull()
                Spacer(Modifier.height(1.dp))
            } else {
                VerticalLine(Modifier.height(3.dp))
                Spacer(Modifier.height(1.dp))
                CircleConnecting()
                Spacer(Modifier.height(1.dp))
            }
            // The last entry has no line below its marker, so the timeline ends at that row.
            if (!isLast) {
                VerticalLine(Modifier.weight(1f).align(Alignment.CenterHorizontally))
            }
        }
        Column(
            modifier = Modifier.padding(start = 12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The weight pushes the edit icon to the right edge of the date row.
                DateLabel(date, modifier = Modifier.weight(1f))
                Icon(
                    painter = painterResource(id = R.drawable.ic_edit),
                    contentDescription = null,
                    modifier = Modifier.clickable {
                        // Editing targets the whole day, so only the date is sent, not a single
                        // entry.
                        dispatch(EditMedicationTapped(date))
                    }
                )
            }
            // gp is a spacing unit from the design system; here two units separate the date row
            // from the first entry.
            Spacer(modifier = Modifier.height(2.gp))
            // Entries are drawn in the order the group holds them, each followed by one gp of
            // space, the last included.
            list.forEach { medication ->
                MedicationHistoryItemContent(medication, false, dispatch)
                Spacer(modifier = Modifier.height(1.gp))
            }
        }
    }
}

@Preview
@Composable
private fun PreviewMedicationHistory() {
    MedicationTheme {
        MedicationHistoryScreen(loadedState) {}
    }
}

@Preview
@Composable
private fun PreviewMedicationHistoryWithSnapshot() {
    MedicationTheme {
        MedicationHistoryScreen(loadedState) {}
    }
}

/**
 * Shows the dialog by setting a confirmation for the first sample entry. It works on a copy of
 * loadedState, so the shared sample stays unchanged.
 */
@Preview
@Composable
private fun PreviewDeleteConfirmationDialog() {
    MedicationTheme {
        // The cast holds because loadedState is built with ContentState.Loaded above; the same is
        // true in PreviewEmptyHistory.
        val loaded = loadedState.contentState as ContentState.Loaded
        MedicationHistoryScreen(
            loadedState.copy(
                contentState = loaded.copy(deleteConfirmation = DeleteConfirmation(loaded.history.first()))
            ),
            {}
        )
    }
}

@Preview
@Composable
private fun PreviewLoading() {
    MedicationTheme {
        MedicationHistoryScreen(MedicationHistoryState(contentState = ContentState.Loading)) {}
    }
}

@Preview
@Composable
private fun PreviewError() {
    MedicationTheme {
        MedicationHistoryScreen(MedicationHistoryState(contentState = ContentState.Error)) {}
    }
}

/**
 * Keeps the upcoming sample but clears the history, which exercises the empty-history branch of
 * Content.
 */
@Preview
@Composable
private fun PreviewEmptyHistory() {
    MedicationTheme {
        val loaded = loadedState.contentState as ContentState.Loaded
        MedicationHistoryScreen(MedicationHistoryState(contentState = loaded.copy(history = emptyList())), {})
    }
}

/**
 * Timeline row for a single logged entry, used by the SingleMedication layout. The marker column
 * is drawn under MedicationHistoryAlternateTheme, and the entry content under the current theme.
 */
@Composable
internal fun MedicationItemHistory(
    medication: LoggedMedication,
    isMostRecent: Boolean,
    isLast: Boolean,
    modifier: Modifier
) {
    val dispatch = LocalDispatch.current
    val density = LocalDensity.current
    // Updated from onGloballyPositioned as in MedicationItemGroupHistory. The marker column only
    // reaches the row's full height after the first measurement has caused a recomposition.
    var columnHeight by remember { mutableStateOf(0.dp) }

    Row(
        modifier = modifier
            .heightIn(min = MEDICATION_ITEM_HEIGHT_LOGGED)
            .testTag("completedMedicationRow")
            .onGloballyPositioned { coordinates ->
                columnHeight = with(density) { coordinates.size.height.toDp() }
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        MedicationHistoryAlternateTheme {
            Column(
                modifier = Modifier.width(24.dp).height(columnHeight),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                if (isMostRecent) {
                    Spacer(Modifier.height(1.dp))
                    CircleFull()
                    Spacer(Modifier.height(1.dp))
                } else {
                    VerticalLine(Modifier.height(3.dp))
                    Spacer(Modifier.height(1.dp))
                    CircleConnecting()
                    Spacer(Modifier.height(1.dp))
                }
                if (!isLast) {
                    VerticalLine(Modifier.weight(1f).align(Alignment.CenterHorizontally))
                }
            }
        }
        Column(
            modifier = Modifier.padding(start = 12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The time of day is dropped, so the label shows only the calendar day.
            val date = medication.dateTime.toLocalDate()
            DateLabel(date, Modifier)
            Spacer(modifier = Modifier.height(16.dp))
            // Passing true shows the trash icon, which lets this layout ask for deletion.
            MedicationHistoryItemContent(medication, true, dispatch)
        }
    }
}

/**
 * Upcoming dose row. Tapping anywhere on it dispatches UpcomingItemTapped with the medication id.
 */
@Composable
private fun MedicationItemUpcoming(medication: UpcomingMedication) {
    val dispatch = LocalDispatch.current
    Row(
        modifier = Modifier.clickable {
            dispatch(UpcomingItemTapped(medication.medicationId))
        },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Column(
            modifier = Modifier.padding(start = 12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Drawn at 0.4 alpha so upcoming doses look muted next to logged ones.
                GlideImage(
                    uri = medication.imageUrl,
                    modifier = Modifier.size(32.dp).align(Alignment.CenterVertically),
                    alpha = 0.4f
                )
                Spacer(Modifier.width(8.dp))
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The formatted date and medication name are put into a string resource, and
                    // the result goes through rememberMarkdown, so the resource text can carry
                    // markdown formatting.
                    Text(
                        text = rememberMarkdown(
                            stringResource(
                                id = R.string.medication_history_upcoming_title,
                                medication.date.toFormattedDate(),
                                medication.medicationName
                            )
                        ),
                        style = MaterialTheme.typography.subtitle2
                    )
                    Spacer(modifier = Modifier.height(2.dp))
                    Text(
                        text = when {
                            // The exact values 1 and -1 are tested first, so they get their own
                            // wording before the general branches. For example, 1 gives the
                            // "tomorrow" text, 5 gives the days-until text with 5, -3 gives the
                            // days-after text with abs(-3) = 3, and 0 falls through to "today".
                            medication.daysUntil == 1 ->
                                stringResource(R.string.medication_history_upcoming_tomorrow)

                            medication.daysUntil == -1 ->
                                stringResource(R.string.medication_history_upcoming_yesterday)

                            medication.daysUntil > 0 ->
                                stringResource(R.string.medication_history_upcoming_days_until, medication.daysUntil)

                            medication.daysUntil < 0 ->
                                stringResource(R.string.medication_history_upcoming_days_after, abs(medication.daysUntil))

                            else -> stringResource(R.string.medication_history_upcoming_today)
                        },
                        modifier = Modifier.alpha(ContentAlphaDark),
                        style = MaterialTheme.typography.body2
                    )
                }
            }
        }
    }
}

/**
 * Takes a NonEmptyList, so callers must rule out the empty case first, as
 * MedicationHistoryItemContent does.
 */
@Composable
private fun SideEffects(sideEffects: NonEmptyList<SideEffect>) {
    Box(modifier = Modifier.wrapContentHeight()) {
        // Chips wrap onto new lines when they run out of width, with no horizontal gap between
        // chips and 8dp between lines.
        SimpleFlowRow(
            modifier = Modifier.fillMaxWidth(1f),
            horizontalAlignment = Alignment.Start,
            horizontalGap = 0.dp,
            verticalGap = 8.dp
        ) {
            sideEffects.forEach { sideEffect ->
                SideEffectChip(
                    text = sideEffect.label
                )
            }
        }
    }
}

/**
 * Used by both row layouts. The fixed height and dark alpha keep date headers the same across the
 * single and grouped layouts.
 */
@Composable
private fun DateLabel(date: LocalDate, modifier: Modifier = Modifier) {
    Text(
        text = date.toFormattedDate(),
        modifier = modifier.height(DATE_LABEL_HEIGHT).alpha(ContentAlphaDark),
        style = MaterialTheme.typography.h3
    )
}

/**
 * Emits its rows straight into the caller's layout, with no container of its own.
 */
@Composable
internal fun MedicationHeaderUpcoming(list: List<UpcomingMedication>) {
    list.forEachIndexed { index, medication ->
        MedicationItemUpcoming(medication)
        // Space goes only between items, so the last upcoming row gets no gap of its own.
        if (index != list.lastIndex) {
            Spacer(Modifier.height(2.gp))
        }
    }
    // Always emitted, even when the list is empty, so the first history row has the same space
    // above it whether or not upcoming doses are shown.
    Spacer(Modifier.height(1.gp))
}
