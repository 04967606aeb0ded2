/*
 * Converts tool pin and lock data between the app's ToolType, PinState and ToolState models and
 * the remote config and schema types. Outgoing, pin states become ToolPinState and tool types
 * become schema ToolIds. Incoming, a PersonalizedToolsConfig is unpacked field by field into a map
 * keyed by ToolType.
 */
package com.solveren.userTools.mapper

import com.solveren.contracts.graphql.android.schema.type.ToolId
import com.solveren.userTools.PinState
import com.solveren.userTools.ToolState
import com.solveren.userTools.ToolType
import com.solveren.usermodel.data.baseline.features.nx1.PersonalizedToolsConfig
import com.solveren.usermodel.data.baseline.features.nx1.ToolPinState
import com.solveren.usermodel.data.baseline.features.nx1.ToolStateConfig

internal fun PinState.toProtoPinState(): ToolPinState {
    return when (this) {
        is PinState.Pinned -> ToolPinState.Pinned(awardsNoomcoinPiece = awardsNoomcoinPiece)
        PinState.Unpinned -> ToolPinState.Unpinned
    }
}

/**
 * Any ToolType without a branch here maps to ToolId.UNKNOWN__.
 */
internal fun ToolType.toToolId(): ToolId {
    return when (this) {
        ToolType.BodyScan -> ToolId.BODY_SCAN
        ToolType.Lessons -> ToolId.LESSONS
        ToolType.Move -> ToolId.MOVE
        ToolType.MealLogging -> ToolId.LOG_MEALS
        ToolType.Medication -> ToolId.MEDICATION
        ToolType.WaterLogging -> ToolId.WATER_LOGGING
        ToolType.WeighIn -> ToolId.WEIGH_IN
        ToolType.Mood -> ToolId.MOOD
        ToolType.Stress -> ToolId.STRESS
        ToolType.GlucoseMonitor -> ToolId.BLOOD_GLUCOSE_TRACKING
        else -> ToolId.UNKNOWN__
    }
}

/**
 * A missing pin state counts as unpinned, and a Pinned whose awardsNoomcoinPiece is null becomes
 * Pinned with false.
 */
private fun ToolStateConfig.toToolState(): ToolState {
    return ToolState(
        isLocked = isLocked,
        pinState = when (val pinState = pinState) {
            is ToolPinState.Pinned -> PinState.Pinned(awardsNoomcoinPiece = pinState.awardsNoomcoinPiece ?: false)
            ToolPinState.Unpinned -> PinState.Unpinned
            null -> PinState.Unpinned
        },
    )
}

/**
 * Only these seven config fields are read, so Medication, BodyScan and GlucoseMonitor never appear
 * as keys. A null field leaves its tool out of the map instead of giving it a default, so a config
 * with every field null yields an empty map.
 */
fun PersonalizedToolsConfig.toToolStatesMap(): Map<ToolType, ToolState> = mutableMapOf<ToolType, ToolState>().apply {
    lessons?.let { put(ToolType.Lessons, it.toToolState()) }
    weighIn?.let { put(ToolType.WeighIn, it.toToolState()) }
    move?.let { put(ToolType.Move, it.toToolState()) }
    mood?.let { put(ToolType.Mood, it.toToolState()) }
    stress?.let { put(ToolType.Stress, it.toToolState()) }
    mealLogging?.let { put(ToolType.MealLogging, it.toToolState()) }
    waterLogging?.let { put(ToolType.WaterLogging, it.toToolState()) }
}
