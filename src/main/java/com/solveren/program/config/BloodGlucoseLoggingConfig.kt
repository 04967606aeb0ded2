/*
 * Wraps one mode: automatic-or-manual or manual-only blood glucose logging.
 */
package com.solveren.program.config

data class BloodGlucoseLoggingConfig(
    val mode: Mode,
) {
    enum class Mode {
        AutomaticOrManual,
        ManualOnly,
    }
}
