/*
 * Builds preview content that shows a given module in the swap flow's starting-point step. Content
 * copies the module with completed progress and every swap behavior. It then passes a swap state
 * whose current and selected entries are the same preview of that module.
 */
package com.solveren.programprogress.selectmodule.moduledetails.ui

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import com.solveren.programprogress.api.data.ModuleDetails
import com.solveren.programprogress.api.data.SwapBehaviors
import com.solveren.programprogress.selectmodule.moduledetails.ModuleDetails.ModuleDetailsReducer.ModulePreview
import com.solveren.programprogress.selectmodule.moduledetails.ModuleDetails.ModuleSwap
import com.solveren.ui.compass.NoomColor
import java.time.LocalDate

class SwapCourseStartingPointPreviewContent(private val module: ModuleDetails) {
  @Composable
  fun Content() =
      MaterialTheme(colors = MaterialTheme.colors.copy(surface = NoomColor.offWhite)) {
        // A fixed date keeps the completion date the same on every preview render.
        val today = LocalDate.of(2023, 10, 11)
        // Forces a completed module with every swap behavior, shown in the starting point step.
        val preview = ModulePreview(module.id, module.title, module.iconUrl)
        // The module's id, title and iconUrl form both the current and the selected entry of the
        // swap state.
        ModuleContentScreen(
            moduleDetails =
                module.copy(
                    progress = ModuleDetails.Progress.Completed(today),
                    availableSwapBehaviors = SwapBehaviors.entries,
                ),
            moduleSwap =
                ModuleSwap.StartingPoint(
                    current = preview,
                    selected = preview,
                    availableSwapBehaviors = SwapBehaviors.entries,
                ),
        )
      }
}
