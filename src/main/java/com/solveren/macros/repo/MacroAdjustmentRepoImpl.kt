/*
 * Caches the macro adjustment and its active flag in two state flows in front of the tracking
 * service. Each read returns its flow at once and launches a background refresh on the injected
 * scope. Collectors therefore see the cached or default value first, then any fetched one. A mutex
 * serializes refreshes and a back-off window throttles them. set() writes through the service and
 * updates both flows from its reply.
 */
package com.solveren.macros.repo

import com.solveren.macros.model.MacroAdjustment
import com.solveren.macros.service.MacroTrackingService
import com.solveren.util.coroutines.IoSupervisor
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

@Singleton
class MacroAdjustmentRepoImpl @Inject constructor(
    private val macroTrackingService: MacroTrackingService,
    @IoSupervisor private val scope: CoroutineScope,
) : MacroAdjustmentRepo {

    private val macroAdjustmentAvailabilityFlow = MutableStateFlow(false)
    private val macroAdjustmentFlow = MutableStateFlow(DEFAULT_ADJUSTMENT)

    /**
     * Starting at zero makes the first refresh always run. The time is stamped before the fetch,
     * so a failed fetch still waits out the window.
     */
    private var lastSettingsFetchTime = 0L
    private val settingsRefreshMutex = Mutex()

    override fun adjustment(): Flow<MacroAdjustment>  {
        refreshSettingsIfNeeded()
        return macroAdjustmentFlow
    }

    override fun isActive(): Flow<Boolean> {
        refreshSettingsIfNeeded()
        return macroAdjustmentAvailabilityFlow
    }

    override suspend fun set(adjustment: MacroAdjustment, isActive: Boolean) : Result<MacroAdjustment> {
        val result = macroTrackingService.updateMacroMonitoringSettings(
            isActive,
            adjustment.toMacroMonitoringSettingsState(isActive)
        )

        val servicedMacroAdjustment = result.getOrNull()
        val error = result.exceptionOrNull()
        // The flag comes from the caller's request, not the reply. All-zero targets in the reply
        // leave the cached adjustment unchanged, but the default is returned.
        if (servicedMacroAdjustment != null) {
            val adjustment = servicedMacroAdjustment.toMacroAdjustment()
            macroAdjustmentAvailabilityFlow.value = isActive
            adjustment?.let { macroAdjustmentFlow.value = it }

            return Result.success(adjustment ?: DEFAULT_ADJUSTMENT)
        } else if (error != null) {
            return Result.failure(error)
        }

        // Reached only when the service succeeded with a null value.
        return Result.failure(IllegalStateException("Failed to adjust macro setting"))
    }

    private fun refreshSettingsIfNeeded() = scope.launch {
        // Under the lock, concurrent reads check and stamp the time one at a time, so only one
        // fetch starts per window. For example, after a fetch at t, a read at t+1500 ms skips and
        // a read at t+2500 ms fetches again.
        settingsRefreshMutex.withLock {
            val now = System.currentTimeMillis()

            if (now - lastSettingsFetchTime > MACRO_TRACKING_SERVICE_BACK_OFF_PERIOD_IN_MILLIS) {
                lastSettingsFetchTime = now
                val macroMonitoringSettings =
                    macroTrackingService.macroMonitoringSettings().getOrNull()
                macroMonitoringSettings?.let { settings ->
                    macroAdjustmentAvailabilityFlow.value = settings.isEnabled
                    val macroMonitoringAdjustment = settings.toMacroAdjustment()
                    macroMonitoringAdjustment?.let {
                        macroAdjustmentFlow.value = it
                    }
                }
            }
        }
    }
}
