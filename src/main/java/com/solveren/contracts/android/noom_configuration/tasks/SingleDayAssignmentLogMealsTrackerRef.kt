/*
 * Property reference to logMealsTracker on SingleDayAssignment; chained with
 * WithLogMealsTrackerPayloadPagesRef, it reaches the meal-logging pages.
 */
package com.solveren.contracts.android.noom_configuration.tasks

import kotlin.jvm.internal.PropertyReference1Impl

internal object SingleDayAssignmentLogMealsTrackerRef : PropertyReference1Impl(
  TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment::class.java,
  "logMealsTracker",
  "getLogMealsTracker()Lcom/solveren/contracts/android/noom_configuration/tasks/TasksGenerationConfigProto\$TaskTypeConfig\$TrackerTypeConfig\$SingleDayAssignment\$WithLogMealsTrackerPayload;",
  0
) {
  /**
   * Casts the receiver and then reads logMealsTracker, so a receiver that is null or of the wrong
   * type throws from the cast.
   */
  override fun get(receiver: Any?): Any? =
      (receiver as TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment).logMealsTracker
}
