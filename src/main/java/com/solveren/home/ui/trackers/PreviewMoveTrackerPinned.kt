/*
 * Previews the goal tracker in its pinned state.
 */
package com.solveren.home.ui.trackers

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.solveren.userTools.PinState

// Section: Pinned
@Preview
@Composable
internal fun PreviewMoveTrackerPinned() {
    // This is the only preview here that passes pinState, and it uses Pinned with
    // awardsNoomcoinPiece false; the weekly target equals the weekly activity count.
    MoveTracker(
        state = PreviewGoalState.copy(
            weeklyActivityTarget = PreviewGoalState.weeklyActivities.size,
        ),
        pinState = PinState.Pinned(awardsNoomcoinPiece = false),
        onClick = {},
    )
}
