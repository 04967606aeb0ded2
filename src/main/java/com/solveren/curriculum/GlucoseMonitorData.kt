/*
 * Holds display text and completion state for a glucose monitor item.
 */
package com.solveren.curriculum

data class GlucoseMonitorData(
    val title: String,
    val subtitle: String,
    val isCompleted: Boolean,
)
