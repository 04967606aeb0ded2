/*
 * Converts Neo design tokens into Material theme objects, so Material components can draw with Neo
 * values. Each function is an extension on one token holder and reads only that holder's
 * properties. materialColors starts from lightColors, so any slot not passed, such as error and
 * onError, keeps its lightColors default. background and surface share one color, and onBackground
 * and onSurface share another.
 */
package com.solveren.ui.neo.theme.tokens

import androidx.compose.material.Colors
import androidx.compose.material.Shapes
import androidx.compose.material.Typography
import androidx.compose.material.lightColors
import androidx.compose.ui.text.font.FontWeight

/**
 * Extension helpers to map our tokens to [MaterialTheme], so we can reuse components that are
 * already available in Material.
 */

fun NeoColors.materialColors(): Colors =
    lightColors(
        primary = surface.primary,
        primaryVariant = surface.primarySelected,
        secondary = surface.brand,
        secondaryVariant = surface.brandPressed,
        background = surfaceBackground.primary,
        surface = surfaceBackground.primary,
        onPrimary = content.primary,
        onSecondary = content.secondary,
        onBackground = typography.primary,
        onSurface = typography.primary,
    )

/**
 * Headline styles map from largest to smallest onto h1 through h6. subtitle1 and button reuse
 * paragraphMd and paragraphLg, and merge replaces only their weight with Medium, so every other
 * set attribute carries over; subtitle2 is paragraphMd unchanged.
 */
fun NeoTypography.materialTypography() =
    Typography(
        h1 = headlineXl,
        h2 = headlineLg,
        h3 = headlineMd,
        h4 = headlineSm,
        h5 = headlineXs,
        h6 = headlineXxs,
        subtitle1 = paragraphMd.merge(fontWeight = FontWeight.Medium),
        subtitle2 = paragraphMd,
        body1 = paragraphSm,
        body2 = paragraphXs,
        button = paragraphLg.merge(fontWeight = FontWeight.Medium),
        caption = accentMd,
        overline = accentSm,
    )

fun NeoShapes.materialShapes() =
    Shapes(
        small = small,
        medium = medium,
        large = large,
    )
