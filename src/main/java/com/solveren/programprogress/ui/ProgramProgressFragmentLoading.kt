package com.solveren.programprogress.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

// region fragment_preview_loading

@Composable
fun ProgramProgressFragmentLoading() {
    // Shows CourseMapLoading alone; this loading view adds nothing of its own.
    CourseMapLoading()
}

// One progress ring centred in the given area, shown while the program progress loads.
@Composable
internal fun SpinnerRing(modifier: Modifier = Modifier) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }
}

// endregion fragment_preview_loading
