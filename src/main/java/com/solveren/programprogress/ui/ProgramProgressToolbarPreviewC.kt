/*
 * Renders ProgramProgressToolbar with back, library and coin buttons, and null for the treat-day
 * button.
 */
package com.solveren.programprogress.ui

import androidx.compose.runtime.Composable

// region toolbar_preview_c
// library, noomcoins
@Composable
fun ProgramProgressToolbarPreviewC() {
    // Click handlers are empty, and "5/12" is literal display text.
    ProgramProgressToolbar(
        backButton = ToolbarButton.Back { },
        title = R.string.program_progress_mini_courses,
        library = ToolbarButton.Library { },
        noomcoinButton = ToolbarButton.Noomcoins(value = "5/12") { },
        treatDayButton = null
    )
}

// endregion toolbar_preview_c
