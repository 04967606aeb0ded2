/*
 * Appends a divider and then a clickable card segment that renders the move tracker state. Tapping
 * anywhere in the segment calls onClick.
 */
package com.solveren.home.ui.trackers

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.solveren.move.tracker.MoveTrackerState
import com.solveren.ui.compose.CardSegment
import com.solveren.ui.compose.SegmentDivider
import com.solveren.ui.compose.SegmentedCardScope

@Composable
internal fun SegmentedCardVisibility(
    scope: SegmentedCardScope,
    onClick: () -> Unit,
    state: MoveTrackerState,
) {
    // The divider comes first, so it separates this segment from the content above it.
    scope.SegmentDivider()
    scope.CardSegment(
        modifier = Modifier
            .clickable(
                onClick = onClick,
            ),
    ) {
        StateSegment(state)
    }
}
