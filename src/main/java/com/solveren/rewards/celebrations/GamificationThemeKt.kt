/*
 * Wraps Compose content in a Material theme that replaces colors and type styles for gamification
 * screens, starting from the current theme so that anything not listed is inherited.
 */
@file:JvmName("GamificationThemeKt")

package com.solveren.rewards.celebrations

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography

@Composable
fun GamificationTheme(
        content: @Composable () -> Unit,
) {
    // Copying the ambient colors keeps every field not set here, such as error, from the enclosing
    // theme.
    val colors = MaterialTheme.colors.copy(
        // Backgrounds
        primary = NoomColor.tarocco,
        secondary = NoomColor.sky,
        background = NoomColor.blueberryDark,
        surface = NoomColor.blueberry,
        // On colors
        onPrimary = NoomColor.white,
        onSecondary = NoomColor.almostBlack(),
        onBackground = NoomColor.white,
        onSurface = NoomColor.white,
    )

    // Both h1 and h2 start from the h1 style, with normal weight, and differ only in size and line
    // height: 38/42 sp versus 32/36 sp.
    val typography = MaterialTheme.typography.copy(
        h1 = NoomTypography.h1.copy(
            fontSize = 38.sp,
            fontWeight = FontWeight.Normal,
            lineHeight = 42.sp,
        ),
        h2 = NoomTypography.h1.copy(
            fontSize = 32.sp,
            fontWeight = FontWeight.Normal,
            lineHeight = 36.sp,
        ),
        h4 = NoomTypography.title,
        subtitle1 = NoomTypography.p2medium,
        body1 = NoomTypography.p3,
        body2 = NoomTypography.p2,
        button = NoomTypography.p2medium,
        caption = NoomTypography.p1medium,
    )

    // Content reads these overrides through MaterialTheme only while it runs inside this call.
    MaterialTheme(
        colors = colors,
        typography = typography,
        content = content,
    )
}
