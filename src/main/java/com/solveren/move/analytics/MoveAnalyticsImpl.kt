/*
 * Routes each move-feature analytics call to one or both tracking backends. The Mixpanel client
 * receives named MoveMixpanelEvent events with optional properties. The internal client receives
 * button taps, a typed workout-video proto, and an experimental event with string properties.
 * moveAddActivityTapped is the only call that reports to both backends. Two private formatters at
 * the end turn goal settings into property strings, and the methods keep no state, so they can be
 * called in any order.
 */
package com.solveren.move.analytics

import com.solveren.analytics.internal.InternalAnalyticsClient
import com.solveren.analytics.internal.trackButtonTapped
import com.solveren.analytics.mixpanel.MixpanelClient
import com.solveren.analytics.mixpanel.track
import com.solveren.contracts.android.events.app.AppEventProto
import com.solveren.contracts.android.events.app.fitness_library.WorkoutVideoSelectedProto
import com.solveren.contracts.android.events.app.fitness_library.WorkoutVideoSourceProto
import com.solveren.fitnessworkouts.ui.WorkoutDifficulty
import com.solveren.fitnessworkouts.ui.toProto
import com.solveren.move.model.MoveGoal
import com.solveren.usertasks.ExerciseType
import com.solveren.usertasks.mapper.toExerciseTypeData
import com.solveren.usertasks.mapper.toStringId
import com.solveren.util.collections.mapOfNotNull
import com.solveren.util.inWholeWeeks
import javax.inject.Inject
import kotlin.time.Duration

/**
 * Both clients are injected, and each call forwards straight to them without caching anything
 * here.
 */
class MoveAnalyticsImpl @Inject constructor(
    private val mixpanelClient: MixpanelClient,
    private val internalAnalyticsClient: InternalAnalyticsClient,
) : MoveAnalytics {
    /**
     * Reports the same fixed button name and screen name on every call.
     */
    override fun exploreVideosTapped(library: String) {
        internalAnalyticsClient.trackButtonTapped(
            buttonName = "SeeAllWorkoutVideos",
            screenName = "MovementScreen",
        )
    }

    /**
     * Unlike exploreVideosTapped, the screen name comes from the caller, so the same button can be
     * told apart across screens.
     */
    override fun hideRecommendedVideoTapped(screenName: String) {
        internalAnalyticsClient.trackButtonTapped(
            buttonName = "HideRecommendedVideo",
            screenName = screenName,
        )
    }

    /**
     * One tap sends two events: a Mixpanel event without properties, and an internal button tap
     * with the caller's screen name.
     */
    override fun moveAddActivityTapped(screenName: String) {
        mixpanelClient.track(MoveMixpanelEvent.MoveAddActivityTapped)
        internalAnalyticsClient.trackButtonTapped(
            buttonName = "LogActivity",
            screenName = screenName,
        )
    }

    override fun moveDailyGoalAchieved() {
        mixpanelClient.track(MoveMixpanelEvent.MoveDailyGoalAchieved)
    }

    override fun moveFavoriteActivityTapped(activity: ExerciseType) {
        // The trailing lambda attaches properties to the event; the activity is sent as the string
        // form of its exercise-type data.
        mixpanelClient.track(MoveMixpanelEvent.MoveFavoriteActivityTapped) {
            property(
                propertyName = "activity",
                value = activity.toExerciseTypeData().stringRepresentation,
            )
        }
    }

    /**
     * move_days is sent as the raw Int, with no range check here.
     */
    override fun moveGoalActivityDaysSelected(moveDays: Int) {
        mixpanelClient.track(MoveMixpanelEvent.MoveGoalsActivityDaysSelected) {
            property(
                propertyName = "move_days",
                value = moveDays,
            )
        }
    }

    override fun moveGoalCompleted() {
        mixpanelClient.track(MoveMixpanelEvent.MoveGoalCompleted)
    }

    override fun moveGoalDeleteConfirmed() {
        mixpanelClient.track(MoveMixpanelEvent.MoveGoalDeleteConfirmed)
    }

    override fun moveGoalDeleteTapped() {
        mixpanelClient.track(MoveMixpanelEvent.MoveGoalDeleteTapped)
    }

    /**
     * Sent as a range label built by toPropertyValue rather than a single number, so an upper
     * bound, or the lack of one, is kept.
     */
    override fun moveGoalSettingActivityDurationSelected(dailyActivityDurationGoal: MoveGoal.DailyActivityDurationGoal) {
        mixpanelClient.track(MoveMixpanelEvent.MoveGoalSettingActivityDurationSelected) {
            property(
                propertyName = "activity_duration_minutes",
                value = dailyActivityDurationGoal.toPropertyValue(),
            )
        }
    }

    /**
     * Sent as a whole-week count as a string, or "Ongoing" for the Ongoing case.
     */
    override fun moveGoalSettingGoalDurationSelected(goalDuration: MoveGoal.GoalDuration) {
        mixpanelClient.track(MoveMixpanelEvent.MoveGoalSettingGoalDurationSelected) {
            property(
                propertyName = "goal_duration_weeks",
                value = goalDuration.toPropertyValue(),
            )
        }
    }

    override fun moveIntroStoryCompleted() {
        mixpanelClient.track(MoveMixpanelEvent.MoveIntroStoryCompleted)
    }

    override fun moveIntroStoryStarted() {
        mixpanelClient.track(MoveMixpanelEvent.MoveIntroStoryStarted)
    }

    /**
     * source.value is the enum's wire string, so for example Slides sends "story".
     */
    override fun moveSetNewGoalDismissed(source: GoalActionSource) {
        mixpanelClient.track(MoveMixpanelEvent.MoveSetNewGoalDismissed) {
            property(
                propertyName = "source",
                value = source.value,
            )
        }
    }

    /**
     * Uses the same "source" property key as the dismissed event, so taps and dismissals can be
     * compared by origin.
     */
    override fun moveSetNewGoalTapped(source: GoalActionSource) {
        mixpanelClient.track(MoveMixpanelEvent.MoveSetNewGoalTapped) {
            property(
                propertyName = "source",
                value = source.value,
            )
        }
    }

    override fun moveWeeklyGoalAchieved() {
        mixpanelClient.track(MoveMixpanelEvent.MoveWeeklyGoalAchieved)
    }

    override fun recommendedVideoTapped(
        source: WorkoutVideoSourceProto.Value,
        videoId: String,
        title: String,
        duration: Duration?,
        difficulty: WorkoutDifficulty,
    ) {
        // Unlike the other calls, this one builds a typed proto event. Difficulty is converted
        // with toProto, and a null duration is sent as 0 seconds, while a 10-minute video sends
        // 600.
        internalAnalyticsClient.track(
            AppEventProto.EventType.WorkoutVideoSelected(
                value =
                    WorkoutVideoSelectedProto(
                        source = source,
                        workoutVideoId = videoId,
                        title = title,
                        difficulty = difficulty.toProto(),
                        durationSeconds = duration?.inWholeSeconds?.toInt() ?: 0,
                    ),
            ),
        )
    }

    override fun savedMoveActivity(
        activity: ExerciseType?,
        duration: Duration?,
        isUpdating: Boolean,
    ) {
        // Sent as an experimental event whose property values are all strings. Duration is
        // truncated to whole minutes, so 90 seconds gives "1", and isUpdating becomes "true" or
        // "false". A missing activity or duration is handed to mapOfNotNull as a null value.
        internalAnalyticsClient.trackExperimental(
            eventName = "SavedMoveActivity",
            experimentalProperties =
                mapOfNotNull(
                    "activity" to activity?.toStringId(),
                    "durationInMinutes" to duration?.inWholeMinutes?.toString(),
                    "isUpdating" to isUpdating.toString(),
                ),
        )
    }
}

private const val GOAL_DURATION_PROPERTY = "goal_duration_weeks"

private const val ACTIVITY_DURATION_PROPERTY = "activity_duration_minutes"

private const val ACTIVITY_PROPERTY = "activity"

private const val MOVE_DAYS_PROPERTY = "move_days"

private const val SOURCE_PROPERTY = "source"

/**
 * Builds the range label from whole minutes. A lower bound of 20 and an upper bound of 30 minutes
 * give "20-30"; no upper bound with a lower bound of 60 gives "60+". inWholeMinutes drops any
 * partial minute.
 */
private fun MoveGoal.DailyActivityDurationGoal.toPropertyValue(): String =
    if (upperTarget == null) {
        "%d+".format(lowerTarget.inWholeMinutes)
    } else {
        "%d-%d".format(lowerTarget.inWholeMinutes, upperTarget.inWholeMinutes)
    }

/**
 * Covers both GoalDuration cases; for example, a Timed duration of 56 days gives "8".
 */
private fun MoveGoal.GoalDuration.toPropertyValue(): String =
    when (this) {
        is MoveGoal.GoalDuration.Ongoing -> "Ongoing"
        is MoveGoal.GoalDuration.Timed -> duration.inWholeWeeks.toString()
    }
