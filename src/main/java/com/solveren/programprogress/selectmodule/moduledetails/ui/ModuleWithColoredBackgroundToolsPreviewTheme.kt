/*
 * Shows ModuleWithColoredBackgroundToolsPreviewContent for the module inside a MaterialTheme that
 * copies the current colors with surface set to NoomColor.offWhite. This draws the three-tool
 * screen on the same surface color as the details screen.
 */
package com.solveren.programprogress.selectmodule.moduledetails.ui

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import com.solveren.programprogress.api.data.ModuleDetails
import com.solveren.ui.compass.NoomColor

class ModuleWithColoredBackgroundToolsPreviewTheme(
    private val module: ModuleDetails,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        MaterialTheme(
            colors = MaterialTheme.colors.copy(
                surface = NoomColor.offWhite,
            ),
            content = ModuleWithColoredBackgroundToolsPreviewContent(module),
        )
    }
}
