package com.solveren.ui.compose

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable

/**
 * Set `content {}` view of themed surface.
 */
fun ComponentActivity.setContent(content: @Composable () -> Unit) {
    // The explicit androidx import wins over this same-package function, so this calls the library
    // setContent and does not recurse.
    setContent { ThemedSurface { content() } }
}
