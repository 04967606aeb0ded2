/*
 * Pure transforms over TreatDayUsages, which pairs per-date usage states with a remaining balance.
 * Queries read the states, while mutators return new values stamped with the given time.
 * Scheduling spends balance, cancelling refunds it, and consuming and pruning leave it unchanged.
 */
package com.solveren.treatday

import com.solveren.usermodel.data.baseline.features.treatday.State
import com.solveren.usermodel.data.baseline.features.treatday.TreatDayUsage
import com.solveren.usermodel.data.baseline.features.treatday.TreatDayUsages
import java.time.Instant
import java.time.LocalDate

fun TreatDayUsages.scheduledDates(): Set<LocalDate> = usages.scheduledDates()

fun TreatDayUsages.consumedDates(): Set<LocalDate> = usages.consumedDates()

/**
 * Flattens every usage's per-date states and keeps the SCHEDULED dates. The Set collapses a date
 * that appears in several usages.
 */
fun List<TreatDayUsage>.scheduledDates(): Set<LocalDate> {
  return this.flatMap { it.states.entries }.mapNotNull {
    it.key.takeIf { _ -> it.value == State.SCHEDULED }
  }.toSet()
}

fun List<TreatDayUsage>.consumedDates(): Set<LocalDate> {
  return this.flatMap { it.states.entries }.mapNotNull {
    it.key.takeIf { _ -> it.value == State.CONSUMED }
  }.toSet()
}

fun TreatDayUsages.isScheduled(forDate: LocalDate) = forDate in scheduledDates()

/**
 * An already scheduled date or a zero balance returns the receiver unchanged. Otherwise one unit
 * is spent: for example, a balance of 2 becomes 1 and a single-day usage is added.
 */
fun TreatDayUsages.schedule(forDate: LocalDate, creationTime: Instant): TreatDayUsages {
  return when {
    isScheduled(forDate) -> this
    treatDayBalance > 0 -> {
      TreatDayUsages(
        treatDayBalance = treatDayBalance - 1,
        usages = usages + TreatDayUsage(
          dateRange = forDate..forDate,
          creationDate = creationTime,
          states = mapOf(forDate to State.SCHEDULED),
        ),
        lastUpdated = creationTime,
      )
    }
    else -> this
  }
}

fun TreatDayUsages.cancel(forDate: LocalDate, updateTimestamp: Instant): TreatDayUsages {
  val treatDaysWithDateScheduled = usages.filter {
    it.dateRange.contains(forDate) &&
      it.states.isNotEmpty() &&
      it.states.any { (date, state) ->
        date == forDate && state == State.SCHEDULED
      }
  }
  // Throws IllegalStateException unless exactly one usage holds forDate as SCHEDULED, so zero or
  // duplicate matches fail before any balance is refunded.
  check(treatDaysWithDateScheduled.size == 1) {
    "Unexpected count of treat days (${treatDaysWithDateScheduled.size}) for date $forDate"
  }
  return copy(
    treatDayBalance = treatDayBalance + 1,
    usages = usages.map { usage ->
      usage.takeIf { it.dateRange.contains(forDate) }?.copy(
        states = usage.states.mapValues { (date, state) ->
          state.takeIf { date != forDate || state != State.SCHEDULED } ?: State.CANCELED
        }
      ) ?: usage
    },
    lastUpdated = updateTimestamp,
  )
}

fun TreatDayUsages.consumeScheduled(until: LocalDate, updateTime: Instant): TreatDayUsages {
  return copy(
    usages = usages.map { usage ->
      usage.copy(
        states = usage.states.mapValues { (date, state) ->
          state.takeUnless { date < until && state == State.SCHEDULED } ?: State.CONSUMED
        }
      )
    },
    lastUpdated = updateTime
  )
}

fun TreatDayUsages.removeUsagesOlderThan(date: LocalDate, updateTimestamp: Instant): TreatDayUsages {
  return copy(
    usages = usages.filter { it.dateRange.endInclusive.isAfter(date.minusDays(1)) },
    lastUpdated = updateTimestamp,
  )
}
