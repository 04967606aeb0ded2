/*
 * Renders ModuleContentScreen for a given module with the swap button flag set and progress set to
 * in progress at 50 percent. It draws inside a MaterialTheme whose surface color is offWhite.
 */
package com.solveren.programprogress.selectmodule.moduledetails.ui

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import com.solveren.measurement.Measurement
import com.solveren.measurement.PartOfWhole
import com.solveren.programprogress.api.data.ModuleDetails
import com.solveren.ui.compass.NoomColor

/**
 * Shows the same swap state as SwapCoursePreviewContent.
 */
private class SwapCourseBottomSheetPreviewContent(private val module: ModuleDetails) :
    @Composable () -> Unit {
    @Composable
    override fun invoke() {
        MaterialTheme(
            colors = MaterialTheme.colors.copy(
                surface = NoomColor.offWhite
            )
        ) {
            // Pairs the swap flag with InProgress at Measurement(50.0, PartOfWhole.Percentage),
            // half of the whole, rather than a completed or unstarted progress value.
            ModuleContentScreen(
                moduleDetails = module.copy(
                    showSwapModuleButton = true,
                    progress = ModuleDetails.Progress.InProgress(
                        Measurement(50.0, PartOfWhole.Percentage),
                    )
                ),
            )
        }
    }
}
