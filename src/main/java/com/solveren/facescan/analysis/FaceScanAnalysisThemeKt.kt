/*
 * Renders the given composable content inside CompassTheme, giving face scan analysis UI one
 * shared theme wrapper.
 */
@file:JvmName("FaceScanAnalysisThemeKt")

package com.solveren.facescan.analysis

import androidx.compose.runtime.Composable
import com.solveren.ui.compass.CompassTheme

/**
 * Wraps the content in CompassTheme.
 */
@Composable
fun FaceScanAnalysisTheme(
    content: @Composable () -> Unit
) {
    // Content is called inside the CompassTheme lambda so it composes within that theme's scope.
    CompassTheme { content() }
}
