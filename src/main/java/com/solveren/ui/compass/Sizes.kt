package com.solveren.ui.compass

import androidx.compose.ui.unit.dp

object Sizes {
    val largeButtonHeight = 56.dp
    @get:JvmName("LargeButtonHeight")
    val LargeButtonHeight get() = largeButtonHeight
    val mediumButtonHeight = 40.dp
    val smallButtonHeight = 32.dp
    /**
     * The icon plus its spacing take 20dp of a small button's width.
     */
    val smallButtonIconSize = 16.dp
    val smallButtonIconSpacing = 4.dp

    val largeIconSize = 48.dp

    /**
     * The default height of the [TopAppBar] under normal (no scroll) conditions.
     */
    val topAppBarHeight = 56.dp
}
