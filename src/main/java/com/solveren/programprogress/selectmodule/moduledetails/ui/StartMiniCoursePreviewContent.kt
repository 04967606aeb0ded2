/*
 * Renders ModuleContentScreen for a given module with the start button flag set, under a
 * MaterialTheme whose surface is offWhite.
 */
package com.solveren.programprogress.selectmodule.moduledetails.ui

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import com.solveren.programprogress.api.data.ModuleDetails
import com.solveren.ui.compass.NoomColor

private class StartMiniCoursePreviewContent(private val module: ModuleDetails) :
    @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Copies the enclosing theme's colors and replaces only surface, so every other color
        // stays as the surrounding theme defines it.
        MaterialTheme(
            colors = MaterialTheme.colors.copy(
                surface = NoomColor.offWhite
            ),
        ) {
            ModuleContentScreen(
                moduleDetails = module.copy(
                    showStartModuleButton = true
                ),
            )
        }
    }
}
