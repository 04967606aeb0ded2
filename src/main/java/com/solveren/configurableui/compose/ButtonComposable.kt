/*
 * Draws a button from a store, choosing its look by the state's style and sending every tap back
 * to the store as ButtonAction.Clicked. Positive is drawn as a PrimaryButton, and Negative and
 * Neutral are both drawn as a TertiaryButton. Each preview builds a fixed Button state, wraps it
 * in a PreviewStore inside CompassTheme, and goes through the same store-based entry point.
 */
package com.solveren.configurableui.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.solveren.configurableui.components.Button
import com.solveren.tea.Store
import com.solveren.tea.compose.PreviewStore
import com.solveren.ui.compass.CompassTheme
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.PrimaryButton
import com.solveren.ui.compose.TertiaryButton

@Composable
fun Button(
    store: Store<Button, ButtonAction>,
    modifier: Modifier = Modifier,
) {
    // Reading the state through collectAsState makes this composable recompose whenever the store
    // emits a new Button, so a change of text or style picks the branch again.
    val button by store.state.collectAsState()
    when (button.style) {
        // All three branches send the same Clicked action, so the style changes only the look and
        // never what the store receives.
        Button.Style.Positive -> PositiveButton(
            button = button,
            modifier = modifier,
            onClick = { store.send(ButtonAction.Clicked) },
        )
        Button.Style.Negative -> NegativeButton(
            button = button,
            modifier = modifier,
            onClick = { store.send(ButtonAction.Clicked) },
        )
        Button.Style.Neutral -> NeutralButton(
            button = button,
            modifier = modifier,
            onClick = { store.send(ButtonAction.Clicked) },
        )
    }
}

@Composable
fun NegativeButton(
    button: Button,
    modifier: Modifier,
    onClick: () -> Unit,
) {
    // Negative and Neutral both draw a TertiaryButton. TertiaryButton has no prominence setting,
    // so the two now look the same.
    TertiaryButton(
        text = button.text,
        onClick = onClick,
        modifier = modifier,
    )
}

@Preview
@Composable
private fun NegativeButtonPreview() {
    PreviewButton(Button.Style.Negative, "Negative Button")
}

@Composable
fun NeutralButton(
    button: Button,
    modifier: Modifier,
    onClick: () -> Unit,
) {
    TertiaryButton(
        text = button.text,
        onClick = onClick,
        modifier = modifier,
    )
}

@Preview
@Composable
private fun NeutralButtonPreview() {
    PreviewButton(Button.Style.Neutral, "Neutral Button")
}

@Composable
fun PositiveButton(
    button: Button,
    modifier: Modifier,
    onClick: () -> Unit,
) {
    // Positive is the only style drawn with PrimaryButton.
    PrimaryButton(
        text = button.text,
        onClick = onClick,
        modifier = modifier,
    )
}

@Preview
@Composable
private fun PositiveButtonPreview() {
    PreviewButton(Button.Style.Positive, "Positive Button")
}

/**
 * Builds the state from the given text and style with null as the third argument, and renders it
 * through the public Button composable, so each preview also runs the style dispatch.
 */
@Composable
private fun PreviewButton(
    style: Button.Style,
    text: String,
) {
    CompassTheme {
        Button(
            PreviewStore(
                Button(
                    text,
                    style,
                    null,
                ),
            ),
            modifier = Modifier.padding(2.gp),
        )
    }
}
