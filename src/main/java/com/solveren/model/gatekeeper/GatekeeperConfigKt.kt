/*
 * The pedometer counts as enabled only if it is switched on and the device is not blacklisted.
 */
@file:JvmName("GatekeeperConfigKt")

package com.solveren.model.gatekeeper

fun GatekeeperConfig.isHardwarePedometerEnabledFor(device: String) =
    isNewHardwarePedometerEnabled && !hardwarePedometerConfig.deviceBlacklist.contains(device)
