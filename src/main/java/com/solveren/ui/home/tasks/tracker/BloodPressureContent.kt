/*
 * Holds the title, optional subtitle and icon for a blood pressure tracker card.
 */
package com.solveren.ui.home.tasks.tracker

import com.solveren.home.ui.trackers.TrackerIcon

internal data class BloodPressureContent(
    val title: String,
    val subtitle: String?,
    val icon: TrackerIcon,
)
