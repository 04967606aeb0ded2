package com.solveren.home.ui.trackers

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
internal fun PreviewMoveTrackerBottomSheet() {
    // The completion callback ignores both arguments and does nothing after playback.
    MoveTrackerBottomSheet(
        video = FakeVideo,
        onVideoComplete = { _, _ -> },
    )
}
