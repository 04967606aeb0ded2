/*
 * Applies a home theme on top of CompassTheme: the theme's background color replaces the Material
 * background, and the theme, its card style, a Glide image renderer and its tool style are
 * provided to descendants. The State overload passes the state's current value, or the enclosing
 * home theme when that value is null.
 */
package com.solveren.home.ui

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.State
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.graphics.Color
import com.solveren.home.viewstate.HomeTheme
import com.solveren.res.ui.provideImageRenderer
import com.solveren.ui.compass.CompassTheme
import com.solveren.ui.compose.GlideImageRenderer
import com.solveren.ui.neo.styles.LocalNeoCardStyle
import com.solveren.userTools.provideUserToolStyle

/**
 * Used when no provider is above; it is a HomeTheme built from its defaults.
 */
val LocalHomeTheme = compositionLocalOf { HomeTheme() }

@Composable
fun HomeTheme(
    homeThemeState: State<HomeTheme?>,
    content: @Composable () -> Unit
) {
    // Reading the value here makes this recompose when the state changes.
    HomeTheme(homeThemeState.value ?: LocalHomeTheme.current, content)
}

@Composable
fun HomeTheme(
    theme: HomeTheme = LocalHomeTheme.current,
    content: @Composable () -> Unit
) {
    CompassTheme {
        // Read inside CompassTheme, so the copy below keeps its colors except the background.
        val colors = MaterialTheme.colors
        // an unspecified theme background falls back to the material background
        val background = when (val backgroundColor = theme.backgroundColor) {
            Color.Unspecified -> MaterialTheme.colors.background
            else -> backgroundColor
        }
        MaterialTheme(
                colors = colors.copy(background = background),
                content = {
                    CompositionLocalProvider(
                        LocalHomeTheme provides theme,
                        LocalNeoCardStyle provides theme.itemStyle.toNeoCardStyle(),
                        provideImageRenderer(GlideImageRenderer),
                        provideUserToolStyle(theme.toolStyle),
                        content = content
                    )
                }
        )
    }
}
