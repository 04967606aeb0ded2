package com.solveren.move.mapper

import com.solveren.goal.data.UserGoalData
import com.solveren.goal.data.UserGoalStateData
import com.solveren.logger.NoomLogger
import com.solveren.move.model.MoveDaysTarget
import com.solveren.move.model.MoveGoal
import com.solveren.move.model.MoveGoalId
import com.solveren.move.model.MoveGoalSetData
import com.solveren.move.model.MoveWeek
import com.solveren.util.inWholeWeeks
import com.solveren.util.weeks
import java.time.DayOfWeek
import java.time.LocalDate
import kotlin.math.min
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Maps a domain-specific [MoveDaysTarget] from `this` [MoveGoal] for the given [date].
 */
fun MoveGoal.toMoveDaysTarget(date: LocalDate): MoveDaysTarget {
  // A date equal to startDate passes; only earlier dates throw.
  if (date < startDate) {
    error("Date $date must be after startDate $startDate")
  }

  // Fixed counts its listed days; Flexible carries the count directly.
  val daysTarget: Int = when (val localSchedule = this.schedule) {
    is MoveGoal.Schedule.Fixed -> localSchedule.days.size
    is MoveGoal.Schedule.Flexible -> localSchedule.days
  }

  // with(SUNDAY) gives the Sunday of startDate's Monday-based week, so this covers the partial
  // first week.
  if (date <= startDate.with(DayOfWeek.SUNDAY)) {
    // Initial goal period from the start date up to Sunday of that week
    return MoveDaysTarget(min(daysTarget, (DayOfWeek.SUNDAY.value - startDate.dayOfWeek.value) + 1))
  } else {
    // Any later week - we have a static daysTarget
    return MoveDaysTarget(daysTarget)
  }
}

/**
 * Maps a domain-specific [MoveGoal] from `this` [UserGoalStateData].
 */
fun UserGoalStateData<UserGoalData.Move>.toMoveGoal(): MoveGoal? {
  // A goal without any schedule maps to null rather than throwing.
  val schedule = data.toSchedule() ?: return null

  return MoveGoal(
    id = MoveGoalId(uuid.value),
    startDate = date,
    duration = data.toDuration(),
    schedule = schedule,
    dailyActivityDurationGoal = data.toDailyActivityDurationGoal(),
  )
}

/**
 * Maps a domain-specific [MoveGoal.Schedule] from `this` [UserGoalData.Move].
 */
private fun UserGoalData.Move.toSchedule(): MoveGoal.Schedule? = if (scheduleFixed != null) {
  // Fixed wins when both scheduleFixed and moveDays are set.
  MoveGoal.Schedule.Fixed(days = this.scheduleFixed!!)
} else if (moveDays != null) {
  MoveGoal.Schedule.Flexible(days = this.moveDays!!)
} else {
  // The exception is logged, not thrown, so callers only see null.
  NoomLogger.log(MoveGoalMappingException("scheduleFixed and moveDays properties cannot both be null"))
  null
}

/**
 * Maps a domain-specific [MoveGoal.DailyActivityDurationGoal] from `this` [UserGoalData.Move].
 */
private fun UserGoalData.Move.toDailyActivityDurationGoal(): MoveGoal.DailyActivityDurationGoal {
  return MoveGoal.DailyActivityDurationGoal(
    lowerTarget = dailyActivityGoalLowerBoundInMinutes.toDuration(DurationUnit.MINUTES),
    upperTarget = dailyActivityGoalUpperBoundInMinutes?.toDuration(DurationUnit.MINUTES),
  )
}

/**
 * Maps a domain-specific [MoveGoal.GoalDuration] from `this` [UserGoalData.Move].
 */
private fun UserGoalData.Move.toDuration(): MoveGoal.GoalDuration =
  durationInWeeks?.let { MoveGoal.GoalDuration.Timed(duration = it.toInt().weeks) }
    ?: MoveGoal.GoalDuration.Ongoing

/**
 * Maps a domain-specific [MoveWeek] from `this` [MoveGoal].
 */
fun MoveGoal.toMoveWeek(date: LocalDate): MoveWeek {
  if (date < startDate) {
    error("Date $date must be after startDate $startDate")
  }

  // Weeks are Monday-based, so a mid-week start still counts as week 1.
  val goalStartDateMonday = startDate.with(DayOfWeek.MONDAY)

  var weekNumber = 1
  var firstDayOfWeek = goalStartDateMonday
  // Ends because date is never before this Monday; a Wednesday start with a date 9 days later
  // gives week 2.
  while (!(date >= firstDayOfWeek && date <= firstDayOfWeek.with(DayOfWeek.SUNDAY))) {
    weekNumber++
    firstDayOfWeek = firstDayOfWeek.plusWeeks(1)
  }

  return MoveWeek(weekNumber)
}

/**
 * Maps a data-specific [UserGoalData.Move] from `this` [MoveGoalSetData].
 */
fun MoveGoalSetData.toUserGoalDataMove(): UserGoalData.Move {
  // Only one of scheduleFixed and moveDays is non-null, matching the schedule type. Minutes and
  // weeks are truncated, so 90 seconds stores as 1 minute.
  return UserGoalData.Move(
    durationInWeeks = duration.inWeeks(),
    scheduleFixed = (schedule as? MoveGoal.Schedule.Fixed)?.days,
    moveDays = (schedule as? MoveGoal.Schedule.Flexible)?.days,
    dailyActivityGoalLowerBoundInMinutes = dailyActivityDurationGoal.lowerTarget.inWholeMinutes.toInt(),
    dailyActivityGoalUpperBoundInMinutes = dailyActivityDurationGoal.upperTarget?.inWholeMinutes?.toInt(),
  )
}

/** Maps a [MoveGoal.GoalDuration] to a weeks representation on the data-level, either null or an Int */
private fun MoveGoal.GoalDuration.inWeeks(): Int? = when (this) {
  is MoveGoal.GoalDuration.Ongoing -> null
  is MoveGoal.GoalDuration.Timed -> duration.inWholeWeeks.toInt()
}
