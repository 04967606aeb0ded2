package com.solveren.programprogress.selectmodule.moduledetails.ui

import androidx.compose.runtime.Composable
import com.solveren.programprogress.api.data.ModuleDetails
import com.solveren.programprogress.api.data.moduleTool
import com.solveren.userTools.ToolType

class ModuleWithToolsPreviewContent(
    private val module: ModuleDetails,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ModuleContentScreen(
            module = module.copy(
                tools = listOfNotNull(
                    moduleTool(ToolType.Lessons),
                    moduleTool(ToolType.WeighIn),
                    moduleTool(ToolType.MealLogging),
                ),
            ),
        )
    }
}
