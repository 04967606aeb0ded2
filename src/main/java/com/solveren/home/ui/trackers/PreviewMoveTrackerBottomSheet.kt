package com.solveren.home.ui.trackers

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
internal fun PreviewMoveTrackerBottomSheet() {
    // The dismissal callback ignores both arguments and does nothing.
    MoveTrackerBottomSheet(
        video = FakeVideo,
        onDismissRecommendation = { _, _ -> },
    )
}
