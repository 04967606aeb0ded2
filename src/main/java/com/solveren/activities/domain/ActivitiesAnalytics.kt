/*
 * Declares the analytics calls made across the activities flow: setup and time choice, the start,
 * started, completed and switch screens, logging and mood prompts, feedback ratings, the practice
 * player, meditation and audio selection options, and background image failures. Every call is
 * suspending, so callers must invoke it from a coroutine. Most take the activity definitions
 * involved plus a Source value, and ActivitiesModule binds ActivitiesAnalyticsImpl as the
 * implementation, one per component.
 */
package com.solveren.activities.domain

import com.solveren.activities.domain.repo.Feedback
import com.solveren.activities.domain.start.MeditationOption
import com.solveren.usertasks.activity.ActivityChoiceDefinition
import com.solveren.usertasks.activity.ActivityDefinition

import java.time.LocalTime

interface ActivitiesAnalytics {

    suspend fun trackSetupSelected(activity: ActivityDefinition, choice: ActivityChoiceDefinition)

    suspend fun trackSetupTimeViewed(activity: ActivityDefinition)

    suspend fun trackSetupTimeConfirmed(activity: ActivityDefinition, time: LocalTime)

    suspend fun trackSetupViewed(activity: ActivityDefinition)

    suspend fun trackStartActivityViewed(activity: ActivityDefinition, source: Source)

    suspend fun trackActivityCompletedViewed(activity: ActivityDefinition, choice: ActivityChoiceDefinition, source: Source)

    suspend fun trackActivityStartedViewed(activity: ActivityDefinition, choice: ActivityChoiceDefinition, source: Source)

    suspend fun trackActivityLogged(activity: ActivityDefinition, choice: ActivityChoiceDefinition, loggedToday: Boolean, source: Source)

    suspend fun trackLogMoodClicked(source: Source)

    suspend fun trackSkipLogMoodClicked(source: Source)

    /**
     * Unlike the ActivityDefinition-based calls above, this one is keyed by a tool id and a
     * ToolActivityDefinition, and takes no Source.
     */
    suspend fun trackActivityRated(feedback: Feedback, toolId: ToolDefinition.Id, activity: ToolActivityDefinition)

    /**
     * The choice may be null here, while trackActivitySwitched requires one.
     */
    suspend fun trackActivitySwitchViewed(activity: ActivityDefinition, choice: ActivityChoiceDefinition?, source: Source)

    suspend fun trackActivitySwitched(activity: ActivityDefinition, choice: ActivityChoiceDefinition, source: Source)

    /**
     * The five practice player calls share the same tool, activity and option arguments, and
     * option is nullable in all of them.
     */
    suspend fun activityPracticePlayerStarted(
        tool: ToolDefinition,
        activity: ToolActivityDefinition,
        option: ToolActivityDefinition.Option?,
    )

    suspend fun activityPracticePlayerPlay(
        tool: ToolDefinition,
        activity: ToolActivityDefinition,
        option: ToolActivityDefinition.Option?,
    )

    suspend fun activityPracticePlayerPause(
        tool: ToolDefinition,
        activity: ToolActivityDefinition,
        option: ToolActivityDefinition.Option?
    )

    /**
     * The only call in this group that carries an extra value, newDuration.
     */
    suspend fun activityPracticePlayerScrubbed(
        tool: ToolDefinition,
        activity: ToolActivityDefinition,
        option: ToolActivityDefinition.Option?,
        newDuration: Long
    )

    suspend fun activityPracticePlayerCompleted(
        tool: ToolDefinition,
        activity: ToolActivityDefinition,
        option: ToolActivityDefinition.Option?
    )

    suspend fun meditationOptionModalViewed(meditationOption: MeditationOption)

    suspend fun meditationOptionSelected(meditationOption: MeditationOption)

    suspend fun meditationOptionModalClosed(meditationOption: MeditationOption)

    /**
     * Takes ids rather than full definitions, alongside the Source and an optional option.
     */
    suspend fun backgroundImageLoadFailure(
        toolDefinitionId: ToolDefinition.Id,
        activityDefinitionId: ToolActivityDefinition.Id,
        source: Source,
        option: ToolActivityDefinition.Option?
    )

    /**
     * Viewed, closed and start-tapped accept a null audio option, while only audioOptionSelected
     * requires one.
     */
    suspend fun audioSelectionViewed(option: ToolActivityDefinition.Option.Audio?)

    suspend fun audioOptionSelected(option: ToolActivityDefinition.Option.Audio)

    suspend fun audioSelectionDrawerClosed(option: ToolActivityDefinition.Option.Audio?)

    suspend fun audioSelectionStartActivityTapped(option: ToolActivityDefinition.Option.Audio?)
}
