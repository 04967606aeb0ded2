/*
 * Picks colors for user tools according to a style held in a composition local.
 * ProvideUserToolStyle, or provideUserToolStyle inside a wider CompositionLocalProvider, sets that
 * style for a subtree. iconColors reads the current style to transform an appearance, and
 * lockedColors returns fixed colors taken from the theme. toolColors assembles a palette with
 * defaults.
 */
package com.solveren.userTools

import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color

import com.solveren.ui.compass.NoomColor
import com.solveren.userTools.traits.ToolDefaults
import com.solveren.userTools.traits.UserToolAppearance
import com.solveren.userTools.traits.mode
import com.solveren.userTools.traits.inverted
import com.solveren.userTools.traits.backgroundColor
import com.solveren.userTools.traits.contentColor

/**
 * strokeColor stays Unspecified unless set; among the helpers here, only lockedColors sets it.
 */
data class UserToolColors(
    val backgroundColor: Color,
    val contentColor: Color,
    val strokeColor: Color = Color.Unspecified
)

/**
 * Convenience helper to style the colors for different scenarios and contexts.
 */
private val LocalUserToolTheme = compositionLocalOf { UserToolStyle.Default }

@Composable
fun ProvideUserToolStyle(style: UserToolStyle, content: @Composable () -> Unit) {
   // Composables inside content read this style; outside any provider, they get
   // UserToolStyle.Default.
   CompositionLocalProvider(provideUserToolStyle(style), content)
}

/**
 * Built on first access; all twelve Material color slots are Unspecified and isLight is true.
 */
internal val EmptyColors by lazy {
    Colors(Color.Unspecified, Color.Unspecified, Color.Unspecified, Color.Unspecified,
        Color.Unspecified, Color.Unspecified, Color.Unspecified, Color.Unspecified,
        Color.Unspecified, Color.Unspecified, Color.Unspecified, Color.Unspecified, true)
}

@Composable
fun ToolDefaults.iconColors(appearance: UserToolAppearance) = when (LocalUserToolTheme.current) {
    UserToolStyle.Default -> appearance
    UserToolStyle.Surface -> appearance.mode(isLight = true)
    UserToolStyle.Inverted -> appearance.inverted()
}.let { UserToolColors(it.backgroundColor, it.contentColor) }

/**
 * Stroke and content share the theme background, so they match whatever the theme provides.
 */
@Composable
fun ToolDefaults.lockedColors() = UserToolColors(
    backgroundColor = NoomColor.grey2,
    contentColor = MaterialTheme.colors.background,
    strokeColor = MaterialTheme.colors.background,
)

/**
 * Returned as a ProvidedValue so callers can combine it with other locals in one provider.
 */
fun provideUserToolStyle(style: UserToolStyle): ProvidedValue<*> = LocalUserToolTheme.provides(style)

// onSecondary falls back to white only when a secondary color is given.
fun toolColors(
    primary: Color,
    secondary: Color = Color.Unspecified,
    onPrimary: Color = Color.White,
    onSecondary: Color = if (secondary != Color.Unspecified) Color.White else secondary,
    surface: Color = NoomColor.sand2,
    onSurface: Color = Color.White,
): UserToolPalette = UserToolPalette(
    primary, onPrimary,
    secondary, onSecondary,
    surface, onSurface,
)
