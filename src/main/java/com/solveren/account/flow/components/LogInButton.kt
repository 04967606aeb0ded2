/*
 * Log-in button data: a label and a style, Outline by default.
 */
package com.solveren.account.flow.components

data class LogInButton(
    val text: DynamicString,
    val style: Style = Style.Outline,
) : Component {
    enum class Style {
        Outline,
        Inline,
    }
}
