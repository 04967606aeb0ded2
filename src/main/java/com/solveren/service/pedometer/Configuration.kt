/*
 * Pairs the app's lifecycle state, which picks foreground or background sensor settings, with the
 * pedometer config.
 */
package com.solveren.service.pedometer

import com.solveren.android.lifecycle.AppLifecycleService
import com.solveren.devices.steps.data.HardwarePedometerConfig

data class Configuration(
        val appLifecycleState: AppLifecycleService.State,
        val pedometerConfig: HardwarePedometerConfig
)
