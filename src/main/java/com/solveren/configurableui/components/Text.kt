/*
 * Describes one configurable text element: its string, display style, horizontal alignment and
 * surrounding spacing.
 */
package com.solveren.configurableui.components

data class Text(
    val text: String,
    val style: Style,
    val alignment: TextAlignment,
    val insets: Spacing,
) : ConfigurableComponent {
    enum class Style {
        Title,
        Body,
        Label,
    }

    enum class TextAlignment {
        Left,
        Center,
        Right
    }
}
