/*
 * Declares how macro monitoring settings are read and updated, with each call returning its
 * outcome wrapped in a Result.
 */
package com.solveren.macros.service

import com.solveren.macros.model.MacroMonitoringSettingsState

public interface MacroTrackingService {
    public suspend fun macroMonitoringSettings(): Result<MacroMonitoringSettingsState>

    public suspend fun updateMacroMonitoringSettings(
        isEnabled: Boolean,
        macroMonitoringSettingsState: MacroMonitoringSettingsState,
    ): Result<MacroMonitoringSettingsState>
}
