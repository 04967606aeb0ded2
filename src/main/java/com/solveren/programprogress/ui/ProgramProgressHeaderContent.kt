/*
 * Shows ProgramProgressHeader with the library visible; its click and placement callbacks are
 * empty, so they do nothing.
 */
package com.solveren.programprogress.ui

import androidx.compose.runtime.Composable

// region preview_header

@Composable
fun ProgramProgressHeaderContent() {
    ProgramProgressHeader(
        showLibrary = true,
        onLibraryClicked = {},
        onLibraryPlaced = {}
    )
}

// endregion preview_header
