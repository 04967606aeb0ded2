/*
 * Renders ProgramProgressToolbar with back, library, coin and treat-day buttons all supplied, each
 * with an empty click handler.
 */
package com.solveren.programprogress.ui

import androidx.compose.runtime.Composable

// region toolbar_preview_b
// library
@Composable
fun ProgramProgressToolbarPreviewB() {
    // The counter values "5/12" and "3" are fixed text, not computed.
    ProgramProgressToolbar(
        backButton = ToolbarButton.Back { },
        title = R.string.program_progress_mini_courses,
        library = ToolbarButton.Library { },
        noomcoinButton = ToolbarButton.Noomcoins(value = "5/12") { },
        treatDayButton = ToolbarButton.TreatDays(value = "3") { }
    )
}

// endregion toolbar_preview_b
