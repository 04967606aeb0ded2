/*
 * Builds fixed sample data for previews of the activity screens: a list of activity definitions
 * and, from its first entry, a chosen option, an assigned single-day task and a multi-day task.
 * These are top-level values, so they are created once, when this file's class is first loaded.
 * The dates and times come from the clock at that moment, and the ids are random UUIDs.
 */
package com.solveren.activities.ui.components

import com.solveren.usertasks.ActivityAssignedDayTask
import com.solveren.usertasks.ActivityDayTask
import com.solveren.usertasks.activity.brainDump
import com.solveren.usertasks.activity.createPositiveExperiences
import com.solveren.usertasks.activity.createSpaceAudio
import com.solveren.usertasks.activity.defuseThoughts
import com.solveren.usertasks.activity.feelFeelings
import com.solveren.usertasks.activity.freeFeelings
import com.solveren.usertasks.activity.gametime
import com.solveren.usertasks.activity.gratitudeRemix
import com.solveren.usertasks.activity.grounding
import com.solveren.usertasks.activity.guidedBreathing
import com.solveren.usertasks.activity.meditation
import com.solveren.usertasks.activity.move
import com.solveren.usertasks.activity.reframe
import com.solveren.usertasks.activity.rideWaves
import com.solveren.usertasks.activity.selfCompassionBreak
import com.solveren.usertasks.activity.sharpenToolkit
import com.solveren.usertasks.activity.sleep
import com.solveren.usertasks.activity.soothe
import com.solveren.usertasks.multiday.ActivityChoice
import com.solveren.usertasks.multiday.ActivityMultiDayTask
import com.solveren.usertasks.multiday.ActivitySchedule
import com.solveren.usertasks.multiday.InstanceId

import java.time.LocalDate
import java.time.LocalTime
import java.util.UUID

/**
 * The order matters, because every value below takes first(), which here is createSpaceAudio.
 */
val previewActivityDefinitions = listOf(
    createSpaceAudio,
    grounding,
    freeFeelings,
    gratitudeRemix,
    brainDump,
    reframe,
    sleep,
    sharpenToolkit,
    defuseThoughts,
    createPositiveExperiences,
    soothe,
    rideWaves,
    move,
    feelFeelings,
    selfCompassionBreak,
    gametime,
    guidedBreathing,
    meditation
)

/**
 * first() throws NoSuchElementException if either the list or the definition's choices is empty.
 */
val previewChoice = ActivityChoice.Predefined(previewActivityDefinitions.first().choices.first())

/**
 * The single-day task starts in the Ready state with the same definition and choice as the
 * multi-day sample. Its date and time are today and now.
 */
val previewActivityAssignedDayTask = ActivityAssignedDayTask(
    ActivityDayTask.Id(
        LocalDate.now(),
        UUID.randomUUID()
    ),
    ActivityDayTask.Config.Assigned(
        previewActivityDefinitions.first(),
        ActivitySchedule(
            LocalTime.now(),
            setOf()
        ),
        previewChoice
    ),
    ActivityDayTask.Record.Assigned.Ready
)

/**
 * today..today is a one-day range. The records map has a single entry for that same date, marked
 * Started with previewChoice, while the user config stays Unconfigured.
 */
val previewActivityMultiDayTask = ActivityMultiDayTask(
    ActivityMultiDayTask.Id(UUID.randomUUID()),
    LocalDate.now()..LocalDate.now(),
    ActivityMultiDayTask.Config(
        previewActivityDefinitions.first(),
        InstanceId(""),
    ),
    ActivityMultiDayTask.UserConfig.Unconfigured,
    mapOf(LocalDate.now() to ActivityDayTask.Record.Assigned.Started(previewChoice))
)
