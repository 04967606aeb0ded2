/*
 * Renders ModuleContentScreen for one module, leaving its other parameters at their defaults.
 * ModulePreviewTheme uses it as its content.
 */
package com.solveren.programprogress.selectmodule.moduledetails.ui

import androidx.compose.runtime.Composable
import com.solveren.programprogress.api.data.ModuleDetails

class ModulePreviewContent(
    private val module: ModuleDetails,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ModuleContentScreen(module)
    }
}
