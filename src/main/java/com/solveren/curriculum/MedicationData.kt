/*
 * Holds the display text and completion flag for a medication item.
 */
package com.solveren.curriculum

data class MedicationData(
    val title: String,
    val subtitle: String,
    val isCompleted: Boolean,
)
