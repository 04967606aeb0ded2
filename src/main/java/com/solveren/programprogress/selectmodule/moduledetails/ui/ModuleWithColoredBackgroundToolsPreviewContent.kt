/*
 * Renders ModuleContentScreen for a copy of the module whose tools list is replaced with Move,
 * WaterLogging and Mood entries.
 */
package com.solveren.programprogress.selectmodule.moduledetails.ui

import androidx.compose.runtime.Composable
import com.solveren.programprogress.api.data.ModuleDetails
import com.solveren.programprogress.api.data.moduleTool
import com.solveren.userTools.ToolType

class ModuleWithColoredBackgroundToolsPreviewContent(
    private val module: ModuleDetails,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ModuleContentScreen(
            moduleDetails = module.copy(
                tools = listOfNotNull(
                    moduleTool(ToolType.Move),
                    moduleTool(ToolType.WaterLogging),
                    moduleTool(ToolType.Mood),
                ),
            ),
        )
    }
}
