/*
 * Shows a module through ModulePreviewContent inside a MaterialTheme that copies the current
 * colors and replaces only surface with NoomColor.offWhite, the same change that
 * ModuleDetailsThemeBody makes.
 */
package com.solveren.programprogress.selectmodule.moduledetails.ui

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import com.solveren.programprogress.api.data.ModuleDetails
import com.solveren.ui.compass.NoomColor

class ModulePreviewTheme(
    private val module: ModuleDetails,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        MaterialTheme(
            colors = MaterialTheme.colors.copy(
                surface = NoomColor.offWhite,
            ),
            content = ModulePreviewContent(module = module),
        )
    }
}
