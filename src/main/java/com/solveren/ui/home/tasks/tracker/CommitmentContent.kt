/*
 * Holds a tracker card's title, optional subtitle (null by default) and icon.
 */
package com.solveren.ui.home.tasks.tracker

import com.solveren.home.ui.trackers.TrackerIcon

internal data class CommitmentContent(
    val title: String,
    val subtitle: String? = null,
    val icon: TrackerIcon,
)
