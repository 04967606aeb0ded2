/*
 * Renders ProgramProgressToolbar in its default state: a back button and the mini-courses title,
 * with the library slot left empty.
 */
package com.solveren.programprogress.ui

import androidx.compose.runtime.Composable

// region toolbar_preview_a
// default - back

@Composable
fun ProgramProgressToolbarPreviewA() {
    // The library is null here, every click lambda is empty, and the counter values are fixed
    // strings.
    ProgramProgressToolbar(
        backButton = ToolbarButton.Back { },
        title = R.string.program_progress_mini_courses,
        library = null,
        noomcoinButton = ToolbarButton.Noomcoins(value = "5/12") { },
        treatDayButton = ToolbarButton.TreatDays(value = "3") { }
    )
}

// endregion toolbar_preview_a
