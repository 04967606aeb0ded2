/*
 * Translates tool identifiers from the usermodel proto enum into ToolType, as the injectable
 * ToolMapper implementation.
 */
package com.solveren.userTools.mapper

import com.solveren.contracts.android.tools.ToolIdEnumProto
import com.solveren.contracts.android.tools.ToolIdEnumProto.Value
import com.solveren.userTools.ToolType
import javax.inject.Inject

class UserModelToolMapper @Inject constructor() : ToolMapper {

    /**
     * Any value other than the eight listed returns null, so callers must handle tools that cannot
     * be mapped.
     */
    override fun mapTool(id: ToolIdEnumProto.Value): ToolType? = when (id) {
        Value.LESSONS -> ToolType.Lessons
        Value.MOVE -> ToolType.Move
        Value.LOG_MEALS -> ToolType.MealLogging
        Value.WATER_LOGGING -> ToolType.WaterLogging
        Value.WEIGH_IN -> ToolType.WeighIn
        Value.MOOD -> ToolType.Mood
        Value.STRESS -> ToolType.Stress
        Value.MEDICATION -> ToolType.Medication
        else -> null
    }
}
