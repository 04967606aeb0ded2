package com.solveren.ui.icons

import androidx.compose.material.icons.Icons

/**
 * Custom ImageVectors are referenced as `Icons.Noom.<vector>`.
 */
@Suppress("UnusedReceiverParameter")
public val Icons.Noom: NoomIcons
    get() = NoomIcons

/**
 * Empty holder that the icons attach to as extension properties.
 */
public object NoomIcons
