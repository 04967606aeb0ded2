package com.solveren.activities.domain.start

import com.solveren.activities.domain.AudioToolActivityDefinition
import com.solveren.activities.domain.MeditationToolActivityDefinition
import com.solveren.activities.domain.ToolActivityDefinition

/**
 * The cast throws ClassCastException unless selectedActivity is an AudioToolActivityDefinition.
 */
internal fun SelectToolActivity.toSelectAudio(
    audioOption: ToolActivityDefinition.Option.Audio? = null,
) = SelectAudio(
    this,
    forDate,
    source,
    toolDefinition,
    selectedActivity as AudioToolActivityDefinition,
    selectedOption = audioOption,
    dayTask = dayTask,
)

/**
 * The cast throws unless selectedActivity is a MeditationToolActivityDefinition.
 */
internal fun SelectToolActivity.toSelectMeditation() = SelectMeditationAudio(
    this,
    forDate,
    source,
    toolDefinition,
    selectedActivity as MeditationToolActivityDefinition,
    dayTask = dayTask,
)
