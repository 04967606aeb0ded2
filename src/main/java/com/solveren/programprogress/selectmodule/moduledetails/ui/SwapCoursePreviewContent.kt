/*
 * Renders ModuleContentScreen with the swap button flag set and progress halfway, inside a
 * MaterialTheme whose surface color is offWhite.
 */
package com.solveren.programprogress.selectmodule.moduledetails.ui

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import com.solveren.measurement.Measurement
import com.solveren.measurement.PartOfWhole
import com.solveren.programprogress.api.data.ModuleDetails
import com.solveren.ui.compass.NoomColor

private class SwapCoursePreviewContent(private val module: ModuleDetails) :
    @Composable () -> Unit {
    @Composable
    override fun invoke() {

        MaterialTheme(
            colors = MaterialTheme.colors.copy(
                surface = NoomColor.offWhite
            )
        ) {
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
