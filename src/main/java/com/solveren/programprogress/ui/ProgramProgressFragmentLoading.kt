package com.solveren.programprogress.ui

import androidx.compose.runtime.Composable

// region fragment_preview_loading

@Composable
fun ProgramProgressFragmentLoading() {
    // Shows CourseMapLoading alone; this loading view adds nothing of its own.
    CourseMapLoading()
}

// endregion fragment_preview_loading
