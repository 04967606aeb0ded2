/*
 * Composable wrapper that only calls the given content, adding no theme or layout of its own.
 */
package com.solveren.programprogress.selectmodule.moduledetails.ui

import androidx.compose.runtime.Composable

class ModuleDetailsThemeContent(
    private val content: @Composable () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        content()
    }
}
