/*
 * Renders ProgramProgressToolbar with back, library and treat-day buttons, and null for the coin
 * button.
 */
package com.solveren.programprogress.ui

import androidx.compose.runtime.Composable

// region toolbar_preview_d
// library, treat days
@Composable
fun ProgramProgressToolbarPreviewD() {
    // The treat-day value "3" is fixed text, and clicks do nothing.
    ProgramProgressToolbar(
        backButton = ToolbarButton.Back { },
        title = R.string.program_progress_mini_courses,
        library = ToolbarButton.Library { },
        noomcoinButton = null,
        treatDayButton = ToolbarButton.TreatDays(value = "3") { }
    )
}

// endregion toolbar_preview_d
