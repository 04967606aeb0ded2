/*
 * Property reference to bodyScanTracker on SingleDayAssignment, whose getter descriptor returns
 * the WithBodyScanTrackerPayload message.
 */
package com.solveren.contracts.android.noom_configuration.tasks

import kotlin.jvm.internal.PropertyReference1Impl

internal object SingleDayAssignmentBodyScanTrackerRef : PropertyReference1Impl(
  TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment::class.java,
  "bodyScanTracker",
  "getBodyScanTracker()Lcom/solveren/contracts/android/noom_configuration/tasks/TasksGenerationConfigProto\$TaskTypeConfig\$TrackerTypeConfig\$SingleDayAssignment\$WithBodyScanTrackerPayload;",
  0
) {
  /**
   * Reads bodyScanTracker only after casting, so a receiver that is null or not a
   * SingleDayAssignment throws.
   */
  override fun get(receiver: Any?): Any? =
      (receiver as TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment).bodyScanTracker
}
