/*
 * Medication logging settings with one flag, compared by value as data.
 */
package com.solveren.program.config

data class MedicationLoggingConfig(
    val isAdherencePlus: Boolean,
)
