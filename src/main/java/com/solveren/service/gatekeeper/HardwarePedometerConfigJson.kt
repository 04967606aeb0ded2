/*
 * Nullable JSON shape for hardware pedometer settings, whose nulls are replaced by defaults during
 * mapping.
 */
package com.solveren.service.gatekeeper

internal class HardwarePedometerConfigJson(
    val background: SensorConfigJson?,
    val foreground: SensorConfigJson?,
    val live: SensorConfigJson?,
    val workerIntervalMs: Long?,
    val deviceBlacklist: List<String> = emptyList()
)
