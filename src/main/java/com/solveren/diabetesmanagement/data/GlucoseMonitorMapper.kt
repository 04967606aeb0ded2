/*
 * Maps a tool id to the glucose monitor tool type only when the id is BLOOD_GLUCOSE_TRACKING and
 * the glucose monitor parameter flag is enabled, otherwise null.
 */
package com.solveren.diabetesmanagement.data

import com.solveren.contracts.android.tools.ToolIdEnumProto
import com.solveren.diabetesmanagement.config.isGlucoseMonitorEnabled
import com.solveren.parameters.Parameters
import com.solveren.userTools.ToolType
import com.solveren.userTools.mapper.ToolMapper
import javax.inject.Inject

class GlucoseMonitorMapper @Inject constructor(
    private val parameters: Parameters
) : ToolMapper {
    override fun mapTool(id: ToolIdEnumProto.Value): ToolType? {
        // Both conditions must hold, so the tracking id still yields null while the flag is off.
        return if (id == ToolIdEnumProto.Value.BLOOD_GLUCOSE_TRACKING && parameters.isGlucoseMonitorEnabled) {
            ToolType.GlucoseMonitor
        } else {
            null
        }
    }
}
