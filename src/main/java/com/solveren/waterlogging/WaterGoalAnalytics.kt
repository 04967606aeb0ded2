/*
 * Names the Mixpanel events for water goal settings and water logging; each constant's eventName
 * is the exact string sent, so renaming a constant keeps tracked names unchanged.
 */
package com.solveren.waterlogging

import com.solveren.analytics.mixpanel.MixpanelEvent

internal enum class WaterGoalAnalytics(override val eventName: String) : MixpanelEvent {
    WATER_GOAL_SETTINGS_OPENED("OpenedWaterSettings"),
    WATER_GOAL_SETTINGS_CLOSED("ClosedWaterSettings"),
    WATER_GOAL_TAPE_TAPPED("TappedWaterGoalTape"),
    WATER_GOAL_TOGGLE("SetWaterTracker"),
    WATER_LOGGED("LoggedWater"),
    WATER_LOGGING_OPENED("OpenedWaterTask"),
    WATER_LOGGING_CLOSED("ClosedWaterTask"),
}
