package com.solveren.programprogress.selectmodule.moduledetails.ui

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import com.solveren.programprogress.api.data.ModuleDetails
import com.solveren.ui.compass.NoomColor
import java.time.LocalDate

class SwapCourseStartingPointPreviewContent(private val module: ModuleDetails) {
  @Composable
  fun Content() =
      MaterialTheme(colors = MaterialTheme.colors.copy(surface = NoomColor.offWhite)) {
        // A fixed date keeps the preview's completion date the same on every render, unlike
        // LocalDate.now().
        val today = LocalDate.of(2023, 10, 11)
        // Forces a completed, swappable state so the editable starting points always appear.
        ModuleContentScreen(
            module =
                module.copy(
                    progress = ModuleDetails.Progress.Completed(today),
                    canSwapStartingPoint = true,
                ),
            startingPoints = moduleSwapStartingPointPreview,
            isEditableStartingPoints = true,
        )
      }
}
