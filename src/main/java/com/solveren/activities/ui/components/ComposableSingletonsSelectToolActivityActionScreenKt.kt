/*
 * Holds two fixed composable samples of SelectToolActivityActionScreen at full size with callbacks
 * that do nothing. Each maps the choices of the first preview activity definition through
 * toDefaultToolActivityDefinition and passes the result as activities.
 */
package com.solveren.activities.ui.components

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.solveren.activities.domain.toDefaultToolActivityDefinition

@Suppress("ClassName")
internal object ComposableSingletonsSelectToolActivityActionScreenKt {
    /**
     * Sample with definition null, so no tool activity is chosen.
     */
    val `lambda--1886646155`: @Composable () -> Unit = {
        SelectToolActivityActionScreen(
            title = "Activity Title",
            description = "This is the description",
            activities = previewActivityDefinitions.first().choices.map {
                // One converted entry per choice, in the same order as choices.
                it.toDefaultToolActivityDefinition()
            },
            definition = null,
            onOptionSelected = {},
            confirmText = "Confirm",
            onConfirm = {},
            modifier = Modifier.fillMaxSize(),
        )
    }
    /**
     * Sample selecting the first choice, converted on its own; first() throws when there are no
     * choices.
     */
    val `lambda--726802970`: @Composable () -> Unit = {
        SelectToolActivityActionScreen(
            title = "Activity Title",
            definition = previewActivityDefinitions.first().choices.first().toDefaultToolActivityDefinition(),
            description = "This is the description",
            activities = previewActivityDefinitions.first().choices.map {
                it.toDefaultToolActivityDefinition()
            },
            onOptionSelected = {},
            confirmText = "Confirm",
            onConfirm = {},
            modifier = Modifier.fillMaxSize(),
        )
    }
}
