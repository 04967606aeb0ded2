/*
 * Property reference to waterTracker on SingleDayAssignment, whose getter descriptor returns the
 * WithWaterLoggingPayload message rather than a tracker-named payload type.
 */
package com.solveren.contracts.android.noom_configuration.tasks

import kotlin.jvm.internal.PropertyReference1Impl

internal object SingleDayAssignmentWaterTrackerRef : PropertyReference1Impl(
  TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment::class.java,
  "waterTracker",
  "getWaterTracker()Lcom/solveren/contracts/android/noom_configuration/tasks/TasksGenerationConfigProto\$TaskTypeConfig\$TrackerTypeConfig\$SingleDayAssignment\$WithWaterLoggingPayload;",
  0
) {
  /**
   * Casts the untyped receiver to SingleDayAssignment, so null or any other value throws instead
   * of returning.
   */
  override fun get(receiver: Any?): Any? =
      (receiver as TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment).waterTracker
}
