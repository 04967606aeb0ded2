/*
 * Holds two reusable composable lambdas: one renders nothing, the other renders an icon with a
 * fixed color and size.
 */
package com.solveren.diabetesmanagement.range.ui

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.gp

internal val emptyContent: @Composable () -> Unit = {}

internal val rangeIcon: @Composable () -> Unit = {
    Icon(
        NoomColor.tarocco,
        Modifier.size(2.gp),
    )
}
