/*
 * Preview sample that renders a SignUpButton with an English-only label and a click handler that
 * does nothing.
 */
package com.solveren.account.flow.components

import androidx.compose.runtime.Composable

@Composable
private fun SignUpButtonPreview() {
    val button = SignUpButton(
        text = DynamicString.LocalizedString(
            mapOf("en" to "Try Noom for free")
        )
    )
    button.Composable(onSignUpClick = {})
}
