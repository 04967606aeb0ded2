package com.solveren.configurableui.components

import com.solveren.configurableui.actions.ConfigurableAction
import com.solveren.configurableui.sideeffects.ConfigurableSideEffect

/**
 * Represents a button that performs the specified actions when clicked.
 */
data class Button(
    val text: String,
    val style: Style,
    val action: ConfigurableAction?,
    val sideEffects: List<ConfigurableSideEffect> = emptyList()
) : ConfigurableComponent {
    /**
     * Style is independent of action, which may be null. sideEffects default to empty.
     */
    enum class Style {
        Positive,
        Neutral,
        Negative,
    }
}
