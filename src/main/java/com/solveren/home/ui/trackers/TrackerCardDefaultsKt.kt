/*
 * Supplies the border stroke for tracker cards through composition.
 */
@file:JvmName("TrackerCardDefaultsKt")

package com.solveren.home.ui.trackers

import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.unit.dp
import com.solveren.ui.compass.NoomColor

/**
 * Readers get a 1.dp sand2 stroke unless an ancestor provides another value, and they recompose
 * when the provided value changes.
 */
val LocalTrackerBorder: ProvidableCompositionLocal<BorderStroke> =
    compositionLocalOf { BorderStroke(1.dp, NoomColor.sand2) }
