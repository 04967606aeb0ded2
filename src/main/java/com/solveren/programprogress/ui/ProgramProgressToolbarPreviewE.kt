/*
 * Renders ProgramProgressToolbar with back and library buttons plus both right-side counters, coin
 * and treat-day.
 */
package com.solveren.programprogress.ui

import androidx.compose.runtime.Composable

// region toolbar_preview_e
// library, two rights
@Composable
fun ProgramProgressToolbarPreviewE() {
    // The arguments are the same as in ProgramProgressToolbarPreviewB; only the function name
    // differs.
    ProgramProgressToolbar(
        backButton = ToolbarButton.Back { },
        title = R.string.program_progress_mini_courses,
        library = ToolbarButton.Library { },
        noomcoinButton = ToolbarButton.Noomcoins(value = "5/12") { },
        treatDayButton = ToolbarButton.TreatDays(value = "3") { }
    )
}

// endregion toolbar_preview_e
