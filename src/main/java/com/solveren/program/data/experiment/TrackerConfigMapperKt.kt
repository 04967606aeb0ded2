/*
 * Converts a tracker configuration proto into the domain TrackerConfig. toTrackerConfig maps each
 * proto tracker through fromProto. That step first needs an assignment from trackerAssignment,
 * then converts the tracker's triggers and cadence. Inside Arrow's nullable.eager blocks, any bind
 * on null ends the block with null. Required fields inside a recognised payload go through
 * requireNotNull instead, which throws IllegalArgumentException when they are absent.
 */
package com.solveren.program.data.experiment

import arrow.core.continuations.nullable
import com.solveren.contracts.android.content.curriculum.TrackerConfigurationProto
import com.solveren.contracts.android.content.curriculum.TrackerConfigurationProto.Tracker
import com.solveren.program.ProgramDay
import com.solveren.program.curriculum.ContentId
import com.solveren.program.trackers.TrackerAssignment
import com.solveren.program.trackers.TrackerCadence
import com.solveren.program.trackers.TrackerConfig
import com.solveren.program.trackers.TrackerId
import com.solveren.program.trackers.TrackerTrigger
import com.solveren.util.time.Days
import java.time.DayOfWeek

/**
 * Health-metric types map to fixed assignments and activity types build an Activity from their
 * payload. Every other type yields null, which in turn makes fromProto return null for that
 * tracker.
 */
internal fun Tracker.trackerAssignment(): TrackerAssignment? = when (val type = type) {
    Tracker.Type.Value.LOG_MEALS -> TrackerAssignment.Meals
    Tracker.Type.Value.WEIGH_IN -> TrackerAssignment.Weight
    Tracker.Type.Value.DAILY_STEPS -> TrackerAssignment.Steps
    Tracker.Type.Value.BLOOD_PRESSURE -> TrackerAssignment.BloodPressure
    Tracker.Type.Value.WATER_LOGGING -> TrackerAssignment.Water
    Tracker.Type.Value.MOOD -> TrackerAssignment.Mood
    Tracker.Type.Value.STRESS -> TrackerAssignment.Stress

    // All activity types share one path, passing the type's name as the tracker id, so
    // ACTIVITY_SLEEP gives TrackerId("ACTIVITY_SLEEP").
    Tracker.Type.Value.ACTIVITY_BRAIN_DUMP,
    Tracker.Type.Value.ACTIVITY_CREATE_POSITIVE_EXPERIENCES,
    Tracker.Type.Value.ACTIVITY_CREATE_SPACE,
    Tracker.Type.Value.ACTIVITY_DEFUSE_THOUGHTS,
    Tracker.Type.Value.ACTIVITY_FEEL_FEELINGS,
    Tracker.Type.Value.ACTIVITY_FREE_FEELINGS,
    Tracker.Type.Value.ACTIVITY_GAMETIME,
    Tracker.Type.Value.ACTIVITY_GET_GROUNDED,
    Tracker.Type.Value.ACTIVITY_GRATITUDE_REMIX,
    Tracker.Type.Value.ACTIVITY_MOVE,
    Tracker.Type.Value.ACTIVITY_REFRAME,
    Tracker.Type.Value.ACTIVITY_RIDE_WAVES,
    Tracker.Type.Value.ACTIVITY_SELF_COMPASSION_BREAK,
    Tracker.Type.Value.ACTIVITY_SHARPEN_TOOLKIT,
    Tracker.Type.Value.ACTIVITY_SLEEP,
    Tracker.Type.Value.ACTIVITY_SOOTHE,
    -> activityTrackerAssignment(type.name)

    Tracker.Type.Value.MEDICATION -> null
    Tracker.Type.Value.BLOOD_GLUCOSE -> null
    Tracker.Type.Value.SLEEP -> null
    Tracker.Type.Value.BODY_SCAN -> null
    Tracker.Type.Value.MEDICATION_TRACKER -> null
    Tracker.Type.Value.BLOOD_GLUCOSE_TRACKER -> null

    Tracker.Type.Value.UNKNOWN -> null
    is Tracker.Type.Value.UNRECOGNIZED -> null
    null -> null
    // Any other tracker type has no assignment either.
    else -> null
}

// The tracker id of an activity is taken from the name of its type.
private fun Tracker.activityTrackerAssignment(
    type: String?,
): TrackerAssignment.Activity? = nullable.eager {
    // A missing activity payload ends the block with null, but a payload without targetActionCount
    // throws from requireNotNull.
    val config = payloadActivityDefault.bind()
    TrackerAssignment.Activity(
        TrackerId(type.bind()),
        requireNotNull(config.targetActionCount),
        config.keywords,
    )
}

/**
 * One tracker mapping to null makes the whole config null rather than a shorter list. For example,
 * three trackers where one is MEDICATION yield null.
 */
fun TrackerConfigurationProto.toTrackerConfig(): TrackerConfig? = nullable.eager {
    TrackerConfig(
        trackers = trackers.map { it.fromProto().bind() }
    )
}

private fun Tracker.fromProto(): TrackerConfig.Tracker? = nullable.eager {
    // Triggers and cadence are converted only once an assignment exists.
    val assignment = trackerAssignment().bind()
    // Unsupported triggers are dropped by mapNotNull without nulling the tracker, and an absent
    // cadence stays null.
    TrackerConfig.Tracker(
        assignment = assignment,
        startTriggers = startTriggers.mapNotNull { it.fromProto() },
        endTriggers = endTriggers.mapNotNull { it.fromProto() },
        cadence = cadence?.fromProto()
    )
}

/**
 * The proto's dayOfProgram is shifted up by one, so a value of 0 becomes ProgramDay(1). Required
 * fields throw when missing.
 */
private fun Tracker.Trigger.fromProto(): TrackerTrigger? =
    when (val payload = payload) {
        is Tracker.Trigger.Payload.DayOfProgramTriggerPayload ->
            ProgramDay(requireNotNull(payload.value.dayOfProgram) + 1).let { TrackerTrigger.ByProgramDay(it) }

        is Tracker.Trigger.Payload.DaysPassedTriggerPayload ->
            Days(requireNotNull(payload.value.numberOfDays)).let { TrackerTrigger.ByDaysPassed(it) }

        is Tracker.Trigger.Payload.ArticleCompletedTriggerPayload -> TrackerTrigger.ByArticleCompleted(
            ContentId(requireNotNull(payload.value.contentId)),
            Days(requireNotNull(payload.value.dayOffset)),
        )

        is Tracker.Trigger.Payload.TrackerCompletedTriggerPayload -> TrackerTrigger.ByTrackerCompleted(
            TrackerId(requireNotNull(payload.value.trackerId)),
            Days(requireNotNull(payload.value.dayOffset)),
        )

        is Tracker.Trigger.Payload.TrackerRemovedTriggerPayload -> TrackerTrigger.ByTrackerRemoved(
            TrackerId(requireNotNull(payload.value.trackerId)),
            Days(requireNotNull(payload.value.dayOffset)),
        )

        is Tracker.Trigger.Payload.ModuleStartedTriggerPayload -> null
        is Tracker.Trigger.Payload.ModuleEndedTriggerPayload -> null
        // Module start and end triggers, and an absent payload, give null, so mapNotNull skips
        // them.
        null -> null
    }

/**
 * Day-of-week values go through DayOfWeek.of, which accepts 1 (Monday) to 7 and throws otherwise.
 * Repeated days collapse into one entry in the set. An absent payload gives null.
 */
private fun Tracker.Cadence.fromProto(): TrackerCadence? =
    when (val payload = payload) {
        is Tracker.Cadence.Payload.UniqueCadencePayload -> TrackerId(requireNotNull(payload.value.trackerId))
            .let { TrackerCadence.ByUnique(it) }

        is Tracker.Cadence.Payload.DayIntervalCadencePayload -> Days(requireNotNull(payload.value.dayInterval)).let {
            TrackerCadence.ByDayInterval(it)
        }

        is Tracker.Cadence.Payload.DayOfWeekCadencePayload -> TrackerCadence.ByDayOfWeek(
            payload.value.dayOfWeek.map { DayOfWeek.of(it) }.toSet()
        )

        null -> null
    }
