/*
 * Lists the Mixpanel event names that MoveAnalyticsImpl sends. Each entry's eventName string
 * matches its constant name exactly, including the plural in MoveGoalsActivityDaysSelected.
 */
package com.solveren.move.analytics

import com.solveren.analytics.mixpanel.MixpanelEvent

/**
 * Implementing MixpanelEvent lets entries go straight to mixpanelClient.track; changing a string
 * changes the event name that is reported.
 */
enum class MoveMixpanelEvent(override val eventName: String) : MixpanelEvent {
    MoveDailyGoalAchieved("MoveDailyGoalAchieved"),
    MoveWeeklyGoalAchieved("MoveWeeklyGoalAchieved"),
    MoveGoalCompleted("MoveGoalCompleted"),
    MoveIntroStoryStarted("MoveIntroStoryStarted"),
    MoveIntroStoryCompleted("MoveIntroStoryCompleted"),
    MoveSetNewGoalTapped("MoveSetNewGoalTapped"),
    MoveSetNewGoalDismissed("MoveSetNewGoalDismissed"),
    MoveGoalSettingActivityDurationSelected("MoveGoalSettingActivityDurationSelected"),
    MoveGoalSettingGoalDurationSelected("MoveGoalSettingGoalDurationSelected"),
    MoveGoalsActivityDaysSelected("MoveGoalsActivityDaysSelected"),
    MoveFavoriteActivityTapped("MoveFavoriteActivityTapped"),
    MoveAddActivityTapped("MoveAddActivityTapped"),
    MoveGoalDeleteTapped("MoveGoalDeleteTapped"),
    MoveGoalDeleteConfirmed("MoveGoalDeleteConfirmed"),
}
