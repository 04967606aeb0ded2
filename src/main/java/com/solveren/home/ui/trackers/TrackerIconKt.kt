@file:JvmName("TrackerIconKt")

package com.solveren.home.ui.trackers

import androidx.compose.runtime.Composable
import com.solveren.home.ui.isNeoHomeStyle
import com.solveren.home.ui.tasks.NeoTaskIcon
import com.solveren.home.viewstate.HomeTheme

@Composable
fun TrackerIconContent(icon: TrackerIcon) = when {
    // The theme flag picks the renderer when composing; both styles take the same icon data.
    HomeTheme.isNeoHomeStyle -> NeoTaskIcon(icon)
    else -> LegacyTrackerIcon(icon)
}

fun TrackerIcon.iconSlot(): @Composable () -> Unit = {
    TrackerIconContent(icon = this)
}
