/*
 * Loading is the screen state held while a day task is fetched, carrying the date, source and
 * previous state. Its nested actions cover requesting an assigned or user-initiated task, the
 * fetched result, a failure, and opening a screen. Once a tool definition and day task are known,
 * the two extension functions turn a Loading into the next screen state and copy previous, forDate
 * and source into it. toActivitySelection always yields SelectToolActivity, while
 * toActivityStarted picks the screen from the concrete type of the chosen activity definition.
 */
package com.solveren.activities.domain.start

import arrow.optics.optics
import com.solveren.activities.domain.Source
import com.solveren.usertasks.ActivityDayTask
import com.solveren.usertasks.activity.ActivityDefinition
import java.time.LocalDate
import com.solveren.activities.domain.ArticleToolActivityDefinition
import com.solveren.activities.domain.AudioToolActivityDefinition
import com.solveren.activities.domain.BreathingToolActivityDefinition
import com.solveren.activities.domain.DefaultToolActivityDefinition
import com.solveren.activities.domain.MeditationToolActivityDefinition
import com.solveren.activities.domain.ToolActivityDefinition
import com.solveren.activities.domain.ToolDefinition

data class Loading(
    override val forDate: LocalDate,
    override val source: Source,
    override val previous: ScreenState? = null,
) : ScreenState {

    @optics
    sealed interface LoadingActions {
        /**
         * Requests an assigned task by its ActivityDayTask.Id, unlike LoadUserInitiated, which
         * starts from an ActivityDefinition.Id.
         */
        data class LoadAssigned(val id: ActivityDayTask.Id) : LoadingActions
        data class LoadUserInitiated(val id: ActivityDefinition.Id) : LoadingActions
        data class Loaded(val activityDayTask: ActivityDayTask) : LoadingActions
        /**
         * Wraps the failure as a value so that a loading error travels as an action rather than
         * escaping as an exception.
         */
        data class ErrorOccurred(val throwable: Throwable) : LoadingActions
        /**
         * Pairs the loaded day task with the screen state to show next.
         */
        data class Open(val dayTask: ActivityDayTask, val screen: ScreenState) : LoadingActions

        companion object
    }
}

/**
 * selectedActivity is null when selectedActivityId is null or matches no entry in
 * toolDefinition.activities, and the first match wins on duplicate ids. previous is passed on
 * rather than this Loading, so going back from the new screen skips the loading state.
 */
internal fun Loading.toActivitySelection(
    toolDefinition: ToolDefinition,
    selectedActivityId: ToolActivityDefinition.Id?,
    dayTask: ActivityDayTask
) =
    SelectToolActivity(
        previous = previous,
        forDate = forDate,
        source = source,
        toolDefinition = toolDefinition,
        selectedActivity = toolDefinition.activities.firstOrNull { it.id == selectedActivityId },
        dayTask = dayTask
    )

/**
 * Unlike toActivitySelection, a null or unmatched id throws NullPointerException from !!, so
 * callers must pass an id present in toolDefinition.activities. An audio activity starts with
 * audioOption null, and an article definition throws IllegalStateException through error().
 */
internal fun Loading.toActivityStarted(
    toolDefinition: ToolDefinition,
    selectedActivityId: ToolActivityDefinition.Id?,
    dayTask: ActivityDayTask
): ScreenState =
    when (val toolActivityDef = toolDefinition.activities.firstOrNull { it.id == selectedActivityId }!!) {
        is AudioToolActivityDefinition ->
            SelectAudio(
                previous = previous,
                forDate = forDate,
                source = source,
                toolDefinition = toolDefinition,
                selectedActivity = toolActivityDef,
                audioOption = null,
                dayTask = dayTask
            )
        is BreathingToolActivityDefinition ->
            PracticeBreathing(
                previous = previous,
                forDate = forDate,
                source = source,
                toolDefinition = toolDefinition,
                selectedActivity = toolActivityDef,
                dayTask = dayTask
            )
        is DefaultToolActivityDefinition ->
            PracticeActivity(
                previous = previous,
                forDate = forDate,
                source = source,
                toolDefinition = toolDefinition,
                selectedActivity = toolActivityDef,
                dayTask = dayTask
            )
        is MeditationToolActivityDefinition -> {
            // Opens with no selection open. The audio itself is picked on the following screen,
            // as SelectAudio is also given no audio.
            SelectMeditationAudio(
                previous = previous,
                forDate = forDate,
                source = source,
                toolDefinition = toolDefinition,
                selectedActivity = toolActivityDef,
                dayTask = dayTask,
            )
        }
        is ArticleToolActivityDefinition ->
            error("Unreachable, because Articles are launched in WebViewActivity")
    }
