package com.solveren.calorie

import com.solveren.program.config.TrackerLoggingConfig

internal fun TrackerLoggingConfig.supportsWeightLossZoneTracking(): Boolean {
    // True only when weight, its weight loss config and the zone config are all present; any null
    // link gives false.
    return this.weight?.weightLossConfig?.weightLossZoneConfig != null
}
