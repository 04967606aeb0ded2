/*
 * Two-valued authorization outcome plus an infix operator for combining two checks.
 */
package com.solveren.devices.steps

enum class StepSourceAuthResult {
    Granted,
    Denied
}

/**
 * Granted only when both results are granted.
 */
infix fun StepSourceAuthResult.and(other: StepSourceAuthResult): StepSourceAuthResult =
    if (this == StepSourceAuthResult.Granted && other == StepSourceAuthResult.Granted) {
        StepSourceAuthResult.Granted
    } else {
        // Reached whenever either side is Denied, e.g. Denied and Granted gives Denied.
        StepSourceAuthResult.Denied
    }
