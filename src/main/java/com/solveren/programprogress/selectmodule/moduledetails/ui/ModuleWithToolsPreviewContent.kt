/*
 * Renders ModuleContentScreen for a copy of the module whose tools are Lessons, WeighIn and
 * MealLogging. It does this inside a MaterialTheme whose surface color is NoomColor.offWhite.
 */
package com.solveren.programprogress.selectmodule.moduledetails.ui

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import com.solveren.programprogress.api.data.ModuleDetails
import com.solveren.programprogress.api.data.moduleTool
import com.solveren.ui.compass.NoomColor
import com.solveren.userTools.ToolType

class ModuleWithToolsPreviewContent(
    private val module: ModuleDetails,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Unlike the other preview contents, this one applies the theme itself through a trailing
        // lambda rather than through a separate theme class.
        MaterialTheme(
            colors = MaterialTheme.colors.copy(
                surface = NoomColor.offWhite
            )
        ) {
            ModuleContentScreen(
                moduleDetails = module.copy(
                    tools = listOfNotNull(
                        moduleTool(ToolType.Lessons),
                        moduleTool(ToolType.WeighIn),
                        moduleTool(ToolType.MealLogging),
                    ),
                ),
            )
        }
    }
}
