package com.solveren.usertasks

import java.time.LocalDate
import kotlin.reflect.KClass

/** pattern for record tracking some scheduled activity */
sealed interface AnyDayTask<Id : DayTaskId, Config : Any, Record> {
    val id        : Id
    /**
     * The id also carries a date; ActivityDayTask reads this one from it.
     */
    val date      : LocalDate
    val config    : Config
    val recording : Record
}

/**
 * There is no else branch, so adding a task type breaks compilation here until it gets its own
 * branch. Some types expose isCompleted as a property, others as a function.
 */
fun AnyDayTask<*, *, *>.isCompleted(): Boolean = when (this) {
  is ArticleDayTask -> isCompleted()
  is BloodPressureDayTask -> isCompleted
  is BodyScanDayTask -> isCompleted
  is ExerciseDayTask -> isCompleted
  is MealsDayTask -> isCompleted
  is MedicationDayTask -> isCompleted
  is MoodDayTask -> isCompleted
  is StressDayTask -> isCompleted
  is StepsDayTask -> isCompleted
  is WaterDayTask -> isCompleted
  is WeightDayTask -> isCompleted
  is ActivityDayTask -> isCompleted
  is GlucoseMonitorDayTask -> isCompleted
  is StandaloneDayTask -> isCompleted
}

// Base helpers to reduce some verbosity when working with the nested sealed interfaces

val <Id : DayTaskId> Id.taskClass: KClass<out AnyDayTask<Id, *, *>>
  @Suppress("UNCHECKED_CAST")
  // We use the extra meta Id type to "seal" the type that was asked for, even if were unable to define
  // a single sealed hierarchy type that could describe the return value with all the generics of each
  // of the task type. This works out fine because there is a 1:1 match between task and task-type, but
  // this is mostly a byproduct of it not being possible represent that sort of relationship.
  get() = rawTaskClass as KClass<out AnyDayTask<Id, *, *>>

/**
 * Each Id subtype must map to the task class that owns that Id. taskClass casts this result
 * unchecked, so a wrong pairing would only fail where the class is used.
 */
private val DayTaskId.rawTaskClass: KClass<out AnyDayTask<*, *, *>>
  get() = when (this) {
    is ArticleDayTask.Id -> ArticleDayTask::class
    is BloodPressureDayTask.Id -> BloodPressureDayTask::class
    is BodyScanDayTask.Id -> BodyScanDayTask::class
    is ExerciseDayTask.Id -> ExerciseDayTask::class
    is MealsDayTask.Id -> MealsDayTask::class
    is MoodDayTask.Id -> MoodDayTask::class
    is StressDayTask.Id -> StressDayTask::class
    is StepsDayTask.Id -> StepsDayTask::class
    is WaterDayTask.Id -> WaterDayTask::class
    is WeightDayTask.Id -> WeightDayTask::class
    is ActivityDayTask.Id -> ActivityDayTask::class
    is MedicationDayTask.Id -> MedicationDayTask::class
    is GlucoseMonitorDayTask.Id -> GlucoseMonitorDayTask::class
    is StandaloneDayTask.Id -> StandaloneDayTask::class
  }
