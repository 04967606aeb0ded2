/*
 * Maps the theme's item style to card styling for home items. The New style is detected by reading
 * LocalHomeTheme, so both checks need composition. toNeoCardStyle gives Legacy an outlined card
 * and New an elevated one.
 */
package com.solveren.home.ui

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable

import com.solveren.home.viewstate.HomeItemStyle
import com.solveren.home.viewstate.HomeTheme
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.neo.components.NeoCardDefaults
import com.solveren.ui.neo.styles.CardStyle

/**
 * Reads the current composition's theme, because the companion receiver carries no theme of its
 * own.
 */
val HomeTheme.Companion.isNeoHomeStyle: Boolean
    @Composable get() = LocalHomeTheme.current.itemStyle == HomeItemStyle.New

/** The same check in the call form that most callers use. */
@Composable
@JvmName("isNeoHomeStyleOf")
fun HomeTheme.Companion.isNeoHomeStyle(): Boolean = isNeoHomeStyle

@Composable
fun HomeItemStyle.toNeoCardStyle(): CardStyle? = when (this) {
    HomeItemStyle.Legacy -> {
        NeoCardDefaults.outlinedStyle(
            NoomColor.white,
            NoomColor.almostBlack(),
            NoomColor.sand2,
            MaterialTheme.shapes.medium
        )
    }

    HomeItemStyle.New -> {
        NeoCardDefaults.elevatedCardStyle()
    }
}
