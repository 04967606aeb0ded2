/*
 * Derives, from a StartingActivity's previous screen state, the day task and the selected tool
 * activity, and builds the practice screen state that comes next. Each function switches on the
 * type of previous, and for SelectToolActivity it also checks the kind of selected activity. Any
 * state that does not match ends in activityNotStartable, which throws. The practice states copy
 * forDate, source, toolDefinition, selectedActivity and dayTask from previous, and keep previous
 * itself as their own previous.
 */
@file:JvmName("StartingActivityJvm")

package com.solveren.activities.domain.start

import com.solveren.activities.domain.ArticleToolActivityDefinition
import com.solveren.activities.domain.BreathingToolActivityDefinition
import com.solveren.activities.domain.DefaultToolActivityDefinition
import com.solveren.activities.domain.ToolActivityDefinition
import com.solveren.activities.domain.toMeditationOption
import com.solveren.usertasks.ActivityDayTask

/** Returns the [ActivityDayTask] of the screen state this activity is started from. */
val StartingActivity.dayTask: ActivityDayTask
    get() = when (previous) {
        is SelectToolActivity -> {
            // Every accepted kind returns the same dayTask, so this inner check only serves to
            // reject other definition kinds by throwing.
            when (previous.selectedActivity) {
                is BreathingToolActivityDefinition -> previous.dayTask
                is DefaultToolActivityDefinition -> previous.dayTask
                is ArticleToolActivityDefinition -> previous.dayTask
                else -> activityNotStartable()
            }
        }
        is SelectAudio -> previous.dayTask
        is SelectMeditationAudio -> previous.dayTask
        else -> activityNotStartable()
    }

/**
 * Accepts the same states and kinds as dayTask, so the two getters throw for the same inputs.
 */
val StartingActivity.selectedActivity: ToolActivityDefinition
    get() = when (previous) {
        is SelectToolActivity -> {
            // Breathing, default and article selections pass through unchanged; any other kind
            // throws even though a selection is present.
            when (previous.selectedActivity) {
                is BreathingToolActivityDefinition -> previous.selectedActivity
                is DefaultToolActivityDefinition -> previous.selectedActivity
                is ArticleToolActivityDefinition -> previous.selectedActivity
                else -> activityNotStartable()
            }
        }
        is SelectAudio -> previous.selectedActivity
        is SelectMeditationAudio -> previous.selectedActivity
        else -> activityNotStartable()
    }

/**
 * The Nothing return type lets this stand as a branch of any when expression. It throws
 * IllegalStateException through error, and the message names the runtime class of previous.
 */
private fun StartingActivity.activityNotStartable(): Nothing {
    error("Activity ${previous::class.java.name} is not startable from this state")
}

/**
 * An article activity is accepted by dayTask and selectedActivity but throws here, since only
 * breathing and default activities map to a practice state, with the selection as previous.
 */
fun StartingActivity.toNextScreenState(): ScreenState = when(previous) {
    is SelectToolActivity -> when (previous.selectedActivity) {
        is BreathingToolActivityDefinition -> PracticeBreathing(
            previous = this.previous,
            forDate = this.previous.forDate,
            source = this.previous.source,
            toolDefinition = this.previous.toolDefinition,
            selectedActivity = this.previous.selectedActivity,
            dayTask = this.previous.dayTask
        )
        is DefaultToolActivityDefinition -> PracticeActivity(
            previous = this.previous,
            forDate = this.previous.forDate,
            source = this.previous.source,
            toolDefinition = this.previous.toolDefinition,
            selectedActivity = this.previous.selectedActivity,
            dayTask = this.previous.dayTask
        )
        else -> activityNotStartable()
    }
    is SelectAudio -> PracticeAudioActivity(
        previous = this.previous,
        forDate = this.previous.forDate,
        source = this.previous.source,
        toolDefinition = this.previous.toolDefinition,
        option = this.previous.audioOption!!,
        selectedActivity = this.previous.selectedActivity,
        dayTask = this.previous.dayTask,
    )
    is SelectMeditationAudio -> PracticeMeditation(
        previous = this.previous,
        forDate = this.previous.forDate,
        source = this.previous.source,
        toolDefinition = this.previous.toolDefinition,
        option = this.previous.selectedActivity.toMeditationOption(
            duration = this.previous.selectedDuration.duration,
            voice = this.previous.selectedVoice.voice,
            isBackgroundMusicEnabled = when(this.previous.selectedMusic) {
                // Because this when is used as a value, it must be exhaustive, so a new
                // MusicOption value will not compile until it is mapped here.
                MusicOption.Yes -> true
                MusicOption.No -> false
            },

            ),
        selectedActivity = this.previous.selectedActivity,
        dayTask = this.previous.dayTask,
    )
    else -> activityNotStartable()
}
