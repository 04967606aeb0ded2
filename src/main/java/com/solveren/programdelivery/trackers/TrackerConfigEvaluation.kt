/*
 * Decides which trackers of a config produce tasks on a given date. Each tracker's start triggers
 * give its earliest start and its end triggers give its earliest end, both resolved against the
 * program start and the article and tracker statuses in a TrackerEvalContext. A tracker is
 * considered only if forDate lies within start..end. Its cadence must then match forDate, counted
 * from the start. Its assignment then becomes a single-day config through the caller's hydrate
 * function, or a multi-day config spanning the whole period, and results are split into day
 * trackers for forDate and multi-day trackers.
 */
package com.solveren.programdelivery.trackers

import com.solveren.program.date
import com.solveren.program.toProgramDay
import com.solveren.program.trackers.TrackerAssignment
import com.solveren.program.trackers.TrackerCadence
import com.solveren.program.trackers.TrackerConfig
import com.solveren.program.trackers.TrackerTrigger
import com.solveren.usertasks.AssignableDayTaskConfig
import com.solveren.util.time.Days
import com.solveren.util.time.LocalDates
import com.solveren.util.time.minus
import com.solveren.util.time.plus

import java.time.LocalDate
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit

import kotlin.ranges.ClosedRange

/**
 * A tracker is dropped, and the others still evaluated, when no period covers forDate, it has no
 * cadence, its cadence does not match, or hydrate returns null.
 */
fun TrackerConfig.evaluate(
    context: TrackerEvalContext,
    forDate: LocalDate,
    timestamp: ZonedDateTime,
    hydrate: (assignment: TrackerAssignment.Day) -> AssignableDayTaskConfig?
): TrackerGenerationResult {
    return trackers
        .mapNotNull { tracker -> tracker.evaluate(context, forDate, timestamp, hydrate) }
        .toGenerationResult(forDate)
}

private fun TrackerConfig.Tracker.evaluate(
    context: TrackerEvalContext,
    forDate: LocalDate,
    timestamp: ZonedDateTime,
    hydrate: (assignment: TrackerAssignment.Day) -> AssignableDayTaskConfig?
): EvaluationResult? {
    // A null cadence yields no result even when the period covers forDate.
    return evaluationPeriod(context, forDate)
        ?.let { evaluationPeriod ->
            cadence
                ?.takeIf { it.matches(forDate, evaluationPeriod.start) }
                ?.let { cadence ->
                    assignment.evaluationResult(evaluationPeriod, cadence, timestamp, hydrate)
                }
        }
}

private fun TrackerConfig.Tracker.evaluationPeriod(
    context: TrackerEvalContext,
    forDate: LocalDate
): ClosedRange<LocalDate>? {
    return evaluationStart(context, forDate)?.let { evaluationStart ->
        evaluationEnd(context, evaluationStart, forDate)
            ?.let { evaluationEnd ->
                evaluationStart..evaluationEnd
            }
    }
}

/**
 * With no start triggers the tracker starts on the program start. Otherwise it starts on the
 * earliest trigger that has resolved, or not at all if none has. A start later than forDate also
 * returns null, meaning the tracker has not started yet.
 */
private fun TrackerConfig.Tracker.evaluationStart(
    context: TrackerEvalContext,
    forDate: LocalDate
): LocalDate? {
    return when {
        startTriggers.isEmpty() -> context.startDate.value
        else -> {
            startTriggers
                .mapNotNull { trigger -> trigger.evaluate(context, null) }
                .minOrNull()
        }
    }.takeIf { it != null && it <= forDate }
}

/**
 * An end that cannot be resolved (no end triggers, or none resolved yet) is treated as never
 * ending. An end before forDate returns null because the tracker is over, while an end equal to
 * forDate still includes that day.
 */
private fun TrackerConfig.Tracker.evaluationEnd(
    context: TrackerEvalContext,
    startedOn: LocalDate,
    forDate: LocalDate
): LocalDate? {
    return when {
        endTriggers.isEmpty() -> LocalDates.distantFuture
        else -> {
            endTriggers
                .mapNotNull { trigger -> trigger.evaluate(context, startedOn) }
                .minOrNull()
                ?: LocalDates.distantFuture
        }
    }.takeIf { it != null && it >= forDate }
}

/**
 * Start triggers are evaluated with startedOn null and end triggers with the evaluation start;
 * only ByDaysPassed uses it.
 */
private fun TrackerTrigger.evaluate(context: TrackerEvalContext, startedOn: LocalDate?): LocalDate? {
    return when (this) {
        is TrackerTrigger.ByProgramDay -> evaluate(context)
        is TrackerTrigger.ByDaysPassed -> evaluate(startedOn, context)
        is TrackerTrigger.ByArticleCompleted -> evaluate(context)
        is TrackerTrigger.ByTrackerCompleted -> evaluate(context)
        is TrackerTrigger.ByTrackerRemoved -> evaluate(context)
    }
}

/**
 * getValue throws NoSuchElementException if the referenced tracker is absent from the context.
 * Only a completed tracker resolves, to its last day plus offset.
 */
private fun TrackerTrigger.ByTrackerCompleted.evaluate(context: TrackerEvalContext): LocalDate? {
    return when (val status = context.trackersById.getValue(id)) {
        is TrackerEvalContext.TrackerStatus.Completed -> status.inRange.endInclusive + offset
        is TrackerEvalContext.TrackerStatus.Removed -> null
        TrackerEvalContext.TrackerStatus.NotStarted -> null
        is TrackerEvalContext.TrackerStatus.InProgress -> null
    }
}

/**
 * Unlike the completed trigger, a removed tracker resolves too; both statuses give the last day of
 * the task plus offset.
 */
private fun TrackerTrigger.ByTrackerRemoved.evaluate(context: TrackerEvalContext): LocalDate? {
    return when (val status = context.trackersById.getValue(id)) {
        is TrackerEvalContext.TrackerStatus.Completed -> status.inRange.endInclusive + offset
        is TrackerEvalContext.TrackerStatus.Removed -> status.inRange.endInclusive + offset
        is TrackerEvalContext.TrackerStatus.InProgress -> null
        TrackerEvalContext.TrackerStatus.NotStarted -> null
    }
}

private fun TrackerTrigger.ByDaysPassed.evaluate(
    startedOn: LocalDate?,
    context: TrackerEvalContext
): LocalDate {
    // As an end trigger with start day D, days = 3 gives D + 2, and days = 0 or 1 both give D
    // itself.
    return when (startedOn) {
        // A start trigger has no start date yet, so the count is read as a program day from the
        // program start.
        null -> context.startDate.date(days.value.toProgramDay())
        else -> {
            // The start day itself counts as the first passed day
            startedOn + (days - Days(1)).coerceAtLeast(Days(0))
        }
    }
}

private fun TrackerTrigger.ByProgramDay.evaluate(context: TrackerEvalContext): LocalDate {
    return context.startDate.date(day)
}

/**
 * An article absent from the context throws from getValue; a read article resolves to the day it
 * was read.
 */
private fun TrackerTrigger.ByArticleCompleted.evaluate(context: TrackerEvalContext): LocalDate? {
    return when (val status = context.articlesById.getValue(id)) {
        is TrackerEvalContext.ArticleStatus.Read -> status.on
        TrackerEvalContext.ArticleStatus.Unread -> null
    }
}

private fun TrackerCadence.matches(forDate: LocalDate, startedOn: LocalDate): Boolean {
    // ByDayInterval counts the start as day 1 and fires on every interval-th day. With interval 3,
    // the start gives 1 rem 3 = 1 (no) and start plus 2 days gives 3 rem 3 = 0 (yes). forDate is
    // not before startedOn here because the period requires start <= forDate.
    return when (val cadence = this) {
        is TrackerCadence.ByDayInterval -> 0 == startedOn.until(forDate, ChronoUnit.DAYS).toInt().plus(1)
            .rem(cadence.interval.value)
        is TrackerCadence.ByDayOfWeek -> cadence.days.contains(forDate.dayOfWeek)
        is TrackerCadence.ByUnique -> true
    }
}

private fun TrackerAssignment.evaluationResult(
    range: ClosedRange<LocalDate>,
    cadence: TrackerCadence,
    timestamp: ZonedDateTime,
    hydrate: (assignment: TrackerAssignment.Day) -> AssignableDayTaskConfig?
): EvaluationResult? {
    return when (val assignment = this) {
        is TrackerAssignment.Day -> {
            // A null hydrate result drops this tracker.
            hydrate(assignment)?.let { hydrated -> EvaluationResult.Day(hydrated) }
        }
        is TrackerAssignment.MultiDay -> {
            // Multi-day assignments require a ByUnique cadence, otherwise requireNotNull throws
            // IllegalArgumentException. The config spans the full period, whose end may be
            // LocalDates.distantFuture.
            val unique = requireNotNull(cadence as? TrackerCadence.ByUnique)
            EvaluationResult.MultiDay(
                assignment.toConfig(range, unique.id, timestamp)
            )
        }
    }
}

private fun List<EvaluationResult>.toGenerationResult(forDate: LocalDate): TrackerGenerationResult {
    val dayEvaluations = filterIsInstance<EvaluationResult.Day>()
    val multiEvaluations = filterIsInstance<EvaluationResult.MultiDay>()
    // dayTrackers always holds exactly one entry keyed by forDate, possibly with an empty list.
    return TrackerGenerationResult(
        dayTrackers = mapOf(
            forDate to dayEvaluations.map { evaluation -> evaluation.config }
        ),
        multiDayTrackers = multiEvaluations.map { evaluation -> evaluation.config }
    )
}
