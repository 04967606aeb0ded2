/*
 * Holds two fixed composable samples of SelectActivityActionScreen at full size, using the choices
 * of the first preview activity definition and callbacks that do nothing.
 */
package com.solveren.activities.ui.components

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Suppress("ClassName")
internal object ComposableSingletonsSelectActivityActionScreenKt {
    /**
     * Sample with selectedChoice null, showing the screen before any option is picked; first()
     * throws if previewActivityDefinitions is empty.
     */
    val `lambda--808265555`: @Composable () -> Unit = {
        SelectActivityActionScreen(
            title = "Activity Title",
            description = "This is the description",
            choices = previewActivityDefinitions.first().choices,
            selectedChoice = null,
            onOptionSelected = {},
            confirmText = "Confirm",
            onConfirm = {},
            modifier = Modifier.fillMaxSize(),
        )
    }
    /**
     * Same sample with the first choice selected; this first() also throws on an empty choices
     * list.
     */
    val `lambda--879819106`: @Composable () -> Unit = {
        SelectActivityActionScreen(
            title = "Activity Title",
            selectedChoice = previewActivityDefinitions.first().choices.first(),
            description = "This is the description",
            choices = previewActivityDefinitions.first().choices,
            onOptionSelected = {},
            confirmText = "Confirm",
            onConfirm = {},
            modifier = Modifier.fillMaxSize(),
        )
    }
}
