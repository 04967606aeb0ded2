/*
 * Holds shared pieces for background task generation: a night-time window and Logger extensions
 * for each stage, from scheduling through start, finish, cancellation or skip. Each extension
 * writes a debug entry under the same event, with a single "message" key.
 */
package com.solveren.service.tasks

import com.solveren.legacylogger.Logger
import com.solveren.legacylogger.debug
import com.solveren.service.analytics.Event
import com.solveren.util.rx.unit
import java.time.LocalTime

/**
 * A closed range, so both 01:00 and 06:00 count as inside. Containment compares times of day only,
 * with no date.
 */
internal val TIME_INTERVAL = LocalTime.of(1, 0)..LocalTime.of(6, 0) // e.g. 1:00..6:00

/**
 * The message map is passed as a lambda to debug, and the call's result is then mapped through
 * unit.
 */
internal fun Logger.logGenerationScheduling() =
    debug(Event.BACKGROUND_TASK_GENERATION) { mapOf("message" to "Scheduling task generation") }.unit

internal fun Logger.logGenerationScheduled() =
    debug(Event.BACKGROUND_TASK_GENERATION) {
        mapOf(
            "message" to "Scheduled task generation"
        )
    }.unit

internal fun Logger.logGenerationNotScheduled() =
    debug(Event.BACKGROUND_TASK_GENERATION) {
        mapOf(
            "message" to "Task generation not scheduled"
        )
    }.unit

internal fun Logger.logGenerationStarted() =
    debug(Event.BACKGROUND_TASK_GENERATION) { mapOf("message" to "Started task generation") }.unit

internal fun Logger.logGenerationFinished() =
    debug(Event.BACKGROUND_TASK_GENERATION) {
        mapOf(
            "message" to "Finished task generation"
        )
    }.unit

internal fun Logger.logGenerationCancelling() =
    debug(Event.BACKGROUND_TASK_GENERATION) {
        mapOf(
            "message" to "Cancelling task generation"
        )
    }.unit

internal fun Logger.logGenerationCancelled() =
    debug(Event.BACKGROUND_TASK_GENERATION) {
        mapOf(
            "message" to "Cancelled task generation"
        )
    }.unit

/**
 * This differs from the not-scheduled entry only in its text. Both share one event, so the message
 * is what tells them apart in logs.
 */
internal fun Logger.logGenerationSkipped() =
    debug(Event.BACKGROUND_TASK_GENERATION) {
        mapOf(
            "message" to "Skipped task generation"
        )
    }.unit

private const val WORK_NAME = "task_generation"
