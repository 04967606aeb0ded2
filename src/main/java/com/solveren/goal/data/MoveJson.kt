/*
 * Defines the JSON shape in which a move goal is stored and converts it to and from
 * UserGoalData.Move. Reading builds a MoveJson with nested schedule and daily-activity objects,
 * then flattens them into the Move's fields. Writing regroups those flat fields into the same
 * nested objects.
 */
package com.solveren.goal.data

import com.solveren.network.json.JsonAdapter
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonClass
import com.squareup.moshi.ToJson
import java.time.DayOfWeek

/** Responsible for storing/retrieving move goal to persist storage */
@JsonClass(generateAdapter = true)
data class MoveJson(
  val durationInWeeks: Int?,
  val schedule: ScheduleJson,
  val dailyActivityInMinutesGoal: DailyActivityGoal,
) {
  @JsonClass(generateAdapter = true)
  data class ScheduleJson(val fixed: List<Int>?, val moveDays: Int?)

  @JsonClass(generateAdapter = true)
  data class DailyActivityGoal(val lowerBound: Int, val upperBound: Int?)

  companion object : JsonAdapter<MoveJson, UserGoalData.Move> {
    @FromJson
    override fun MoveJson.fromJson(): UserGoalData.Move {
      // Fixed days are ISO day numbers, 1 for Monday to 7 for Sunday, and DayOfWeek.of throws for
      // any other number. Duplicates collapse, so [1, 1, 3] becomes {MONDAY, WEDNESDAY}, and an
      // empty list gives an empty set rather than null.
      return UserGoalData.Move(
          durationInWeeks = this.durationInWeeks,
          scheduleFixed = this.schedule.fixed?.map { DayOfWeek.of(it) }?.toSet(),
          moveDays = this.schedule.moveDays,
          dailyActivityGoalLowerBoundInMinutes = this.dailyActivityInMinutesGoal.lowerBound,
          dailyActivityGoalUpperBoundInMinutes = this.dailyActivityInMinutesGoal.upperBound,
      )
    }

    @ToJson
    override fun UserGoalData.Move.toJson(): MoveJson {
      // Days are written back as numbers in the set's iteration order, and a null set stays null.
      return MoveJson(
          durationInWeeks = this.durationInWeeks,
          schedule =
              ScheduleJson(
                  fixed = this.scheduleFixed?.map { it.value }?.toList(),
                  moveDays = this.moveDays),
          dailyActivityInMinutesGoal =
              DailyActivityGoal(
                  lowerBound = this.dailyActivityGoalLowerBoundInMinutes,
                  upperBound = this.dailyActivityGoalUpperBoundInMinutes))
    }
  }
}
