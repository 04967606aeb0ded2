package com.solveren.ui.compose

import androidx.annotation.DrawableRes

/**
 * Menu item with a label, an optional icon and a click action.
 */
data class MenuItem(
    val label: String,
    @DrawableRes
    val icon: Int? = null,
    val onClick: () -> Unit
)
