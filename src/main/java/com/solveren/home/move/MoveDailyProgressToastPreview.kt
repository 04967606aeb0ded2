package com.solveren.home.move

import androidx.compose.runtime.Composable

@Composable
internal fun MoveDailyProgressToastEmojiPreview() {
    // The dismiss callback is a no-op, so swiping here does nothing.
    MoveDailyProgressToast(
        message = "🎉 30 min active! Great progress on your Move goal",
        dismiss = {},
    )
}
