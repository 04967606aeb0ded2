/*
 * Wraps the given content in a MaterialTheme that copies the current colors and replaces only
 * surface with NoomColor.offWhite. The content is passed on through ModuleDetailsThemeContent.
 */
package com.solveren.programprogress.selectmodule.moduledetails.ui

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import com.solveren.ui.compass.NoomColor

class ModuleDetailsThemeBody(
    private val content: @Composable () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        MaterialTheme(
            colors = MaterialTheme.colors.copy(surface = NoomColor.offWhite),
            content = ModuleDetailsThemeContent(content),
        )
    }
}
