package com.solveren.programprogress.selectmodule.moduledetails.ui

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import com.solveren.programprogress.api.data.ModuleDetails
import com.solveren.ui.compass.NoomColor

/**
 * Wraps the module body in a theme whose surface is off-white. All other colors come from the
 * enclosing theme.
 */
private class ModuleWithToolsPreviewContent(private val module: ModuleDetails) :
    @Composable () -> Unit {
    @Composable
    override fun invoke() {
        MaterialTheme(
            colors = MaterialTheme.colors.copy(
                surface = NoomColor.offWhite
            )
        ) {
            ModuleWithToolsPreviewBody(module)
        }
    }
}
