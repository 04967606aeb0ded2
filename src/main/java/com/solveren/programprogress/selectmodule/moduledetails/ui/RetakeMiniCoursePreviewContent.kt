/*
 * Renders ModuleContentScreen for a given module with the retake button flag set and progress
 * marked completed. It does this inside a MaterialTheme whose surface color is offWhite. The class
 * is itself a composable function value, so invoking it draws the screen.
 */
package com.solveren.programprogress.selectmodule.moduledetails.ui

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import com.solveren.programprogress.api.data.ModuleDetails
import com.solveren.ui.compass.NoomColor
import java.time.LocalDate

private class RetakeMiniCoursePreviewContent(private val module: ModuleDetails) :
    @Composable () -> Unit {
    @Composable
    override fun invoke() {
        MaterialTheme(
            colors = MaterialTheme.colors.copy(
                surface = NoomColor.offWhite
            )
        ) {
            // The completion date is fixed, so the content is the same on every run.
            val completed = ModuleDetails.Progress.Completed(LocalDate.of(2023, 10, 11))
            ModuleContentScreen(
                moduleDetails = module.copy(
                    showRetakeModuleButton = true,
                    progress = completed
                )
            )
        }
    }
}
