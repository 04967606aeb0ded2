/*
 * Property reference to sleepTracker on SingleDayAssignment, another getter whose descriptor
 * returns the shared WithNoPayload type.
 */
package com.solveren.contracts.android.noom_configuration.tasks

import kotlin.jvm.internal.PropertyReference1Impl

internal object SingleDayAssignmentSleepTrackerRef : PropertyReference1Impl(
  TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment::class.java,
  "sleepTracker",
  "getSleepTracker()Lcom/solveren/contracts/android/noom_configuration/tasks/TasksGenerationConfigProto\$TaskTypeConfig\$TrackerTypeConfig\$SingleDayAssignment\$WithNoPayload;",
  0
) {
  /**
   * The cast requires a SingleDayAssignment, so passing null or another type throws rather than
   * returning null.
   */
  override fun get(receiver: Any?): Any? =
      (receiver as TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment).sleepTracker
}
