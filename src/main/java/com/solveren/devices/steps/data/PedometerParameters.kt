/*
 * Declares the parameter keys for the hardware pedometer configuration and for a Samsung Health
 * toggle, and works out from the configuration whether the pedometer is enabled for a device.
 */
package com.solveren.devices.steps.data

import com.solveren.parameters.BooleanParameterKey
import com.solveren.parameters.JsonParameterWithDefaultKey
import com.solveren.parameters.Parameters
import com.solveren.system.DeviceModel

val hardwarePedometerConfigParameter = JsonParameterWithDefaultKey(
    "hardwarePedometerConfig",
    HardwarePedometerConfig::class.java,
    HardwarePedometerConfig()
)

/**
 * A device counts as enabled unless it appears in deviceBlacklist, so an empty blacklist enables
 * every model.
 */
fun Parameters.isHardwarePedometerEnabledFor(device: DeviceModel): Boolean =
    get(hardwarePedometerConfigParameter).deviceBlacklist.contains(device).not()

val isSamsungHealthEnabledParameter = BooleanParameterKey("isSamsungHealthEnabled")
