/*
 * Draws the glucose monitor tracker card from a TrackerViewState.GlucoseMonitor and passes taps to
 * the caller's onClick. One completion flag drives the card: it sets the icon alpha through
 * completionAlpha, picks the completed drawable, and fills the card's isCompleted. The tool icon
 * is always the GlucoseMonitor tool, shown with the state's pin state. Two previews draw the same
 * data, once pending and once completed.
 */
package com.solveren.ui.home.tasks.tracker

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.solveren.curriculum.GlucoseMonitorData
import com.solveren.curriculum.TrackerData
import com.solveren.home.ui.R
import com.solveren.home.ui.trackers.TrackerCard
import com.solveren.home.ui.trackers.TrackerIcon
import com.solveren.home.ui.trackers.completionAlpha
import com.solveren.home.ui.util.HomeItemPreviews
import com.solveren.home.viewstate.TrackerViewState
import com.solveren.userTools.PinState
import com.solveren.userTools.ToolType
import java.time.LocalDate

@Composable
fun BloodGlucoseTracker(
    state: TrackerViewState.GlucoseMonitor,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // When this is false, iconRes below is null, so no completed drawable is passed to the card.
    val completed = state.item.data.isCompleted
    // A null toolPinState falls back to Unpinned, so the icon always gets a real PinState.
    val toolPinState = state.toolPinState ?: PinState.Unpinned
    // Worked out once and passed to the icon, so the icon's alpha follows the completion flag.
    val alpha = completionAlpha(completed)
    // The testTag gives UI tests a fixed handle on this card.
    TrackerCard(
        onClick = onClick,
        title = state.item.data.title,
        icon = TrackerIcon.Tool(tool = ToolType.GlucoseMonitor, pinState = toolPinState, alpha = alpha),
        modifier = modifier,
        subtitle = state.item.data.subtitle,
        iconRes = if (state.item.data.isCompleted) R.drawable.ic_tracker_completed else null,
        isCompleted = completed,
        testTag = "glucoseMonitorTrackerCard",
    )
}

/**
 * Preview of the pending card: with isCompleted false, iconRes is null.
 */
@HomeItemPreviews
@Composable
private fun LogBloodGlucoseTrackerPreview_Default() {
    BloodGlucoseTracker(
        state = TrackerViewState.GlucoseMonitor(
            item = TrackerData.GlucoseMonitor(
                forDate = LocalDate.now(),
                data = GlucoseMonitorData(
                    title = "Log your blood glucose",
                    subtitle = "You haven\u2019t logged your glucose today",
                    isCompleted = false,
                ),
            ),
            toolPinState = PinState.Unpinned,
        ),
        onClick = { },
    )
}

/**
 * Matches the default preview except that isCompleted is true, which shows the completed drawable
 * and alpha.
 */
@HomeItemPreviews
@Composable
private fun LogBloodGlucoseTrackerPreview_Done() {
    BloodGlucoseTracker(
        state = TrackerViewState.GlucoseMonitor(
            item = TrackerData.GlucoseMonitor(
                forDate = LocalDate.now(),
                data = GlucoseMonitorData(
                    title = "Log your blood glucose",
                    subtitle = "You haven\u2019t logged your glucose today",
                    isCompleted = true,
                ),
            ),
            toolPinState = PinState.Unpinned,
        ),
        onClick = { },
    )
}
