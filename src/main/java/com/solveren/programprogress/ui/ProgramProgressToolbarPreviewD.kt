package com.solveren.programprogress.ui

import androidx.compose.runtime.Composable

// region toolbar_preview_d
// library, treat days
@Composable
fun ProgramProgressToolbarPreviewD() {
    // Sets secondRightmostButton to TreatDays while rightmostButton stays null, so the second slot
    // is filled alone.
    ProgramProgressToolbar(
        backButton = ToolbarButton.Back { },
        titleStringRes = R.string.program_progress_mini_courses,
        rightOfTitleButton = ToolbarButton.Library { },
        rightmostButton = null,
        secondRightmostButton = ToolbarButton.TreatDays(value = "3") { }
    )
}

// endregion toolbar_preview_d
