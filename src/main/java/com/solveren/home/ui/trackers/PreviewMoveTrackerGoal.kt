/*
 * Previews the move tracker using the shared PreviewGoalState, unchanged.
 */
package com.solveren.home.ui.trackers

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

// Section: Move Goal
@Preview
@Composable
internal fun PreviewMoveTrackerGoal() {
    // A no-op onClick keeps the preview inert.
    MoveTracker(
        state = PreviewGoalState,
        onClick = {},
    )
}
