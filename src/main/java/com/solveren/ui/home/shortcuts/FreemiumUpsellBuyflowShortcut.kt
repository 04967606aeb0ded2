/*
 * Renders a shortcut button labelled with the shortcut's content text and tinted with the theme's
 * secondary color; taps go straight to the caller's handler.
 */
package com.solveren.ui.home.shortcuts

import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

import com.solveren.home.Shortcut
import com.solveren.ui.compose.SmallButton

@Composable
internal fun FreemiumUpsellBuyflowShortcut(
    shortcut: Shortcut.FreemiumUpsellBuyflow,
    onClick: () -> Unit
) {
    SmallButton(
        onClick = onClick,
        modifier = Modifier
            .testTag("webBuyflowShortcut")
            .padding(end = 8.dp),
        backgroundColor = MaterialTheme.colors.secondary,
    ) {
        Text(shortcut.content.buttonText)
    }
}
