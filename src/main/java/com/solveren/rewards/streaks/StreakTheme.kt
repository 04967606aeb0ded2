/*
 * Wraps streak content in the dark NeoUiTheme and a Surface filled with blueberryDark, so it draws
 * on that background.
 */
package com.solveren.rewards.streaks

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

import com.solveren.ui.compass.NoomColor
import com.solveren.ui.neo.theme.Dark
import com.solveren.ui.neo.theme.NeoUiTheme

@Composable
fun StreaksTheme(content: @Composable () -> Unit) {
    NeoUiTheme.Dark {
        // Nested inside the theme, so content composes within both the theme and this Surface.
        Surface(color = NoomColor.blueberryDark) {
            content()
        }
    }
}
