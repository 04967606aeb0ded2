/*
 * Renders the analysis screen, held in its processing state, with fixed content.
 */
package com.solveren.facescan.analysis

import androidx.compose.runtime.Composable

@Composable
fun FaceScanAnalysisProcessingScreen() {
    // The empty lambda passed last does nothing when the screen calls it.
    FaceScanAnalysisScreen(
        FaceScanAnalysisState.ScreenState.Processing(
            "https://assets.example/documents/7/Module303GraduationAnimation.json",
            "Did you know...",
            "Living a long and healthy life isn't just genetics\u2014your daily choices matter.",
            "Analyzing your skin hydration",
        ),
        { }
    )
}
