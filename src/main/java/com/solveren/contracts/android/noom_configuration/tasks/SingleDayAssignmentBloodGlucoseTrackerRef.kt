/*
 * Property reference to bloodGlucoseTracker on SingleDayAssignment, whose getter descriptor
 * returns the WithBloodGlucoseTrackerPayload message.
 */
package com.solveren.contracts.android.noom_configuration.tasks

import kotlin.jvm.internal.PropertyReference1Impl

internal object SingleDayAssignmentBloodGlucoseTrackerRef : PropertyReference1Impl(
  TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment::class.java,
  "bloodGlucoseTracker",
  "getBloodGlucoseTracker()Lcom/solveren/contracts/android/noom_configuration/tasks/TasksGenerationConfigProto\$TaskTypeConfig\$TrackerTypeConfig\$SingleDayAssignment\$WithBloodGlucoseTrackerPayload;",
  0
) {
  /**
   * Casts the receiver to SingleDayAssignment, so passing null or another type throws rather than
   * returning null.
   */
  override fun get(receiver: Any?): Any? =
      (receiver as TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment).bloodGlucoseTracker
}
