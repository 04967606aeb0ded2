package com.solveren.configurableui.components

import com.solveren.configurableui.actions.ConfigurableAction
import com.solveren.configurableui.sideeffects.ConfigurableSideEffect

/**
 * Represents a close button that performs the specified actions when clicked.
 */
data class CloseButton(
    val action: ConfigurableAction?, val sideEffects: List<ConfigurableSideEffect> = emptyList()
) : ConfigurableComponent
