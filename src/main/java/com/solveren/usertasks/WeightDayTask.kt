package com.solveren.usertasks

import com.solveren.measurement.Mass
import com.solveren.measurement.Measurement
import java.time.LocalDate
import java.util.UUID

/**
 * A task for users to record their weight.  There are two supported types:
 * - If type = UserInitiated, then the user originated this weigh-in.
 * - If type = Assigned, then the user was asked to weigh-in.
 *
 */
sealed interface WeightDayTask : AnyDayTask<WeightDayTask.Id, WeightDayTask.Config, WeightDayTask.Record> {

  /**
   * The unique ID for this task.
   */
  data class Id(override val date: LocalDate) : DayTaskId {
    // Mixes in the class so that IDs of different task kinds on the same date hash differently.
    override fun hashCode(): Int = date.hashCode() * 31 + Id::class.hashCode()
  }

  /**
   * The configuration of a [WeightDayTask].
   */
  sealed interface Config

  /**
   * A recording of a weigh in.
   */
  data class Record(
    val uuid: UUID,
    val time: RecordingTime,
    val weight: Measurement<Mass>,
    val source: WeightSource,
    val annotation: WeighInAnnotation? = null,
    val isLoggedInAuthFlow: Boolean
  )

  /**
   * A [WeightDayTask] which was initiated by the user.
   */
  object UserInitiated : Config

  /**
   * A [WeightDayTask] which was assigned to the user.
   */
  object Assigned : Config, AssignableDayTaskConfig

}
