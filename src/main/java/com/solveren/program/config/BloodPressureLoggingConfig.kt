/*
 * Wraps one mode that doMoreItems copies into LogBloodPressure.
 */
package com.solveren.program.config

data class BloodPressureLoggingConfig(
    val mode: Mode,
) {
    enum class Mode {
        AutomaticOrManual,
        ManualOnly,
    }
}
