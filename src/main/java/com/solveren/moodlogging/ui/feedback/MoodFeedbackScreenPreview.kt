package com.solveren.moodlogging.ui.feedback

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

// Shows the screen for a high mood tier; events are ignored.
@Preview
@Composable
private fun MoodFeedbackScreenPreview() {
    // Only MoodTier.High is rendered; other tiers and view states have no preview.
    MoodFeedbackScreen(
        MoodFeedbackViewState.Content(MoodTier.High),
        {},
    )
}
