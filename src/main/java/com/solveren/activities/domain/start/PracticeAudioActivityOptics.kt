/*
 * Arrow optics for PracticeAudioActivity, defined as extensions on its companion, let callers read
 * or replace one field of the immutable activity without rebuilding it by hand. Every setter goes
 * through copy, so it returns a new activity and leaves the one passed in as it was. Nullable
 * playback and previous each get two optics: a Lens over the nullable value, which can also clear
 * it, and an Optional that focuses only when a value is present. The Iso turns the whole activity
 * into a nine-element tuple and back. Each getter builds a fresh optic on every access.
 */
@file:JvmName("PracticeAudioActivityKt")

package com.solveren.activities.domain.start

import arrow.core.Tuple9
import arrow.core.left
import arrow.core.right
import arrow.optics.Iso
import arrow.optics.Lens
import arrow.optics.Optional

import com.solveren.activities.domain.AudioToolActivityDefinition
import com.solveren.activities.domain.Source
import com.solveren.activities.domain.ToolActivityDefinition
import com.solveren.activities.domain.ToolDefinition
import com.solveren.usertasks.ActivityDayTask

import java.net.URI
import java.time.LocalDate

/**
 * Lens over the day task; setting returns a copy with only dayTask replaced.
 */
val PracticeAudioActivity.Companion.dayTask: Lens<PracticeAudioActivity, ActivityDayTask>
    get() = Lens(
        get = { practiceAudioActivity -> practiceAudioActivity.dayTask },
        set = { practiceAudioActivity, value -> practiceAudioActivity.copy(dayTask = value) }
    )

/**
 * Lens over the date the activity is for; other fields carry over unchanged through copy.
 */
val PracticeAudioActivity.Companion.forDate: Lens<PracticeAudioActivity, LocalDate>
    get() = Lens(
        get = { practiceAudioActivity -> practiceAudioActivity.forDate },
        set = { practiceAudioActivity, value -> practiceAudioActivity.copy(forDate = value) }
    )

/**
 * reverseGet passes the tuple elements to the constructor by position, so the tuple order must
 * match the constructor's parameter order (first is previous, ninth is playback) for get followed
 * by reverseGet to give back an equal activity.
 */
val PracticeAudioActivity.Companion.iso: Iso<PracticeAudioActivity, Tuple9<ScreenState?, LocalDate, Source, ToolDefinition, ToolActivityDefinition.Option.Audio, AudioToolActivityDefinition, ActivityDayTask, URI, Playback?>>
    get() = Iso(
        get = { practiceAudioActivity ->
            Tuple9(
                practiceAudioActivity.previous,
                practiceAudioActivity.forDate,
                practiceAudioActivity.source,
                practiceAudioActivity.toolDefinition,
                practiceAudioActivity.option,
                practiceAudioActivity.selectedActivity,
                practiceAudioActivity.dayTask,
                practiceAudioActivity.uri,
                practiceAudioActivity.playback
            )
        },
        reverseGet = { tuple ->
            PracticeAudioActivity(
                tuple.first,
                tuple.second,
                tuple.third,
                tuple.fourth,
                tuple.fifth,
                tuple.sixth,
                tuple.seventh,
                tuple.eighth,
                tuple.ninth
            )
        }
    )

/**
 * Unlike the playback Optional, get yields null when no playback is set, and setting null clears
 * it; for example, setting null on an activity that has a playback returns a copy without one.
 */
val PracticeAudioActivity.Companion.nullablePlayback: Lens<PracticeAudioActivity, Playback?>
    get() = Lens(
        get = { practiceAudioActivity -> practiceAudioActivity.playback },
        set = { practiceAudioActivity, playback -> practiceAudioActivity.copy(playback = playback) }
    )

/**
 * Nullable counterpart of the previous Optional: absence reads as null, and setting null removes
 * the previous screen state instead of leaving the activity untouched.
 */
val PracticeAudioActivity.Companion.nullablePrevious: Lens<PracticeAudioActivity, ScreenState?>
    get() = Lens(
        get = { practiceAudioActivity -> practiceAudioActivity.previous },
        set = { practiceAudioActivity, state -> practiceAudioActivity.copy(previous = state) }
    )

/**
 * Lens over the audio option; setting replaces only that field in the copy.
 */
val PracticeAudioActivity.Companion.option: Lens<PracticeAudioActivity, ToolActivityDefinition.Option.Audio>
    get() = Lens(
        get = { practiceAudioActivity -> practiceAudioActivity.option },
        set = { practiceAudioActivity, value -> practiceAudioActivity.copy(option = value) }
    )

// Focuses the playback only when it is present; otherwise the activity is returned unchanged on the left.
val PracticeAudioActivity.Companion.playback: Optional<PracticeAudioActivity, Playback>
    get() = Optional(
        getOrModify = { practiceAudioActivity ->
            practiceAudioActivity.playback?.right() ?: practiceAudioActivity.left()
        },
        set = { practiceAudioActivity, value -> practiceAudioActivity.copy(playback = value) }
    )

// Focuses the previous screen state only when it is present; otherwise the activity is returned unchanged on the left.
val PracticeAudioActivity.Companion.previous: Optional<PracticeAudioActivity, ScreenState>
    get() = Optional(
        getOrModify = { practiceAudioActivity ->
            practiceAudioActivity.previous?.right() ?: practiceAudioActivity.left()
        },
        set = { practiceAudioActivity, value -> practiceAudioActivity.copy(previous = value) }
    )

/**
 * Lens over the chosen audio activity definition, through copy like the others.
 */
val PracticeAudioActivity.Companion.selectedActivity: Lens<PracticeAudioActivity, AudioToolActivityDefinition>
    get() = Lens(
        get = { practiceAudioActivity -> practiceAudioActivity.selectedActivity },
        set = { practiceAudioActivity, value -> practiceAudioActivity.copy(selectedActivity = value) }
    )

/**
 * Lens over the source; the rest of the activity is kept as it was.
 */
val PracticeAudioActivity.Companion.source: Lens<PracticeAudioActivity, Source>
    get() = Lens(
        get = { practiceAudioActivity -> practiceAudioActivity.source },
        set = { practiceAudioActivity, value -> practiceAudioActivity.copy(source = value) }
    )

/**
 * Lens over the tool definition; the getter reads the field directly.
 */
val PracticeAudioActivity.Companion.toolDefinition: Lens<PracticeAudioActivity, ToolDefinition>
    get() = Lens(
        get = { practiceAudioActivity -> practiceAudioActivity.toolDefinition },
        set = { practiceAudioActivity, value -> practiceAudioActivity.copy(toolDefinition = value) }
    )

/**
 * Lens over the URI; setting returns a copy that points at the new URI.
 */
val PracticeAudioActivity.Companion.uri: Lens<PracticeAudioActivity, URI>
    get() = Lens(
        get = { practiceAudioActivity -> practiceAudioActivity.uri },
        set = { practiceAudioActivity, value -> practiceAudioActivity.copy(uri = value) }
    )
