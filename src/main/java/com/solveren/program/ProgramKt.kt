package com.solveren.program

import arrow.core.NonEmptyList
import arrow.core.Option
import arrow.core.nonEmptyListOf

import com.solveren.util.rx.submap
import com.solveren.util.time.LocalDates
import com.solveren.util.time.orDistantFuture
import com.solveren.util.time.toCurrentLocalDate

import io.reactivex.Observable

import java.time.Instant
import java.time.LocalDate
import java.time.temporal.ChronoUnit

import kotlin.ranges.ClosedRange

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Date range of the program, from its start date through [on], inclusive.
 */
public fun Observable<Option<ProgramStartDate>>.programDateRange(
  on: LocalDate
): Observable<Option<ClosedRange<LocalDate>>> {
  return submap { (startDate) ->
    val endDate = on
    // If on is before the start date, the range is empty.
    startDate..endDate
  }
}

/**
 * Date range of the program, from its start date through [on], inclusive. A missing start date stays `null`.
 */
public fun Flow<ProgramStartDate?>.programDateRange(
  on: LocalDate
): Flow<ClosedRange<LocalDate>?> {
  return map { programStartDate ->
    programStartDate?.let { (startDate) -> startDate..on }
  }
}

/**
 * One range per enrollment, in order; the first always starts at startedOn rather than at its
 * enrollment's own start.
 */
internal fun activeRanges(
  startedOn: Instant,
  previousEnrollments: List<Program.Enrollment.Ended>,
  lastEnrollment: Program.Enrollment
): NonEmptyList<ClosedRange<LocalDate>> {

  // A current enrollment has no end yet, so its range runs to the distant future.
  fun localRange(enrollment: Program.Enrollment): ClosedRange<LocalDate> = when (enrollment) {
    is Program.Enrollment.Current -> enrollment.startedOn.toCurrentLocalDate()..LocalDates.distantFuture
    is Program.Enrollment.Ended -> enrollment.startedOn.toCurrentLocalDate()..enrollment.endedOn.toCurrentLocalDate()
  }

  // With no ended enrollments, a single range covers the program start through the last end, or is
  // open-ended.
  return if (previousEnrollments.isEmpty()) {
    val endedOn = lastEnrollment.endedOn?.toCurrentLocalDate()
    nonEmptyListOf(startedOn.toCurrentLocalDate().rangeTo(endedOn.orDistantFuture()))
  } else {

    val initialEnrollment = nonEmptyListOf(
      startedOn.toCurrentLocalDate().rangeTo(previousEnrollments.first().endedOn.toCurrentLocalDate())
    )

    // The first ended enrollment is already covered by the initial range.
    val previousEnrollmentsRanges = previousEnrollments.drop(1).map(::localRange)

    val currentEnrollment = localRange(lastEnrollment)

    initialEnrollment
      .plus(previousEnrollmentsRanges)
      .plus(currentEnrollment)
  }
}

/**
 * @return The date of the given program day, where day `1` is this date.
 */
public fun LocalDate.date(on: Int): LocalDate = plusDays(on - 1L)

/**
 * False for a null program or slug; true if the slug contains either marker.
 */
public fun Program?.isWeight(): Boolean {
  return this?.slug?.value?.contains("HEALTHY_WEIGHT") ?: false || this?.slug?.value?.contains("NOOM_WEIGHT_MAINTENANCE_MODE") ?: false
}

/**
 * The result is not clamped: day 2 minus 5 gives day -3.
 */
public operator fun ProgramDay.minus(days: Int): ProgramDay {
  return ProgramDay(value = value - days)
}

public operator fun ProgramDay.plus(days: Int): ProgramDay {
  return ProgramDay(value = value + days)
}

/**
 * @return The selected date as it maps onto the days of the program, where `1` is the first day of the program.
 */
public fun LocalDate.programDay(on: LocalDate): ProgramDay = ProgramDay(
    value = until(on, ChronoUnit.DAYS).toInt() + 1
)

/**
 * @return A program day.
 */
public fun Observable<Option<ProgramStartDate>>.programDayObservable(
  on: LocalDate
): Observable<Option<ProgramDay>> = submap { (startDate) ->
  startDate.programDay(on)
}

public fun Int.toProgramDay(): ProgramDay = ProgramDay(this)

/**
 * The date of the given program day; day 1 is the start date itself.
 */
public fun ProgramStartDate.date(day: ProgramDay): LocalDate = value.plusDays(day.value - 1L)
