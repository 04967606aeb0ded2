package com.solveren.devices.steps

/**
 * Only two outcomes exist; callers must map anything unclear to one.
 */
enum class StepSourceAuthResult {
    Granted,
    Denied
}
