/*
 * Property reference to weighInTracker on SingleDayAssignment, whose getter descriptor returns the
 * shared WithNoPayload type.
 */
package com.solveren.contracts.android.noom_configuration.tasks

import kotlin.jvm.internal.PropertyReference1Impl

internal object SingleDayAssignmentWeighInTrackerRef : PropertyReference1Impl(
  TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment::class.java,
  "weighInTracker",
  "getWeighInTracker()Lcom/solveren/contracts/android/noom_configuration/tasks/TasksGenerationConfigProto\$TaskTypeConfig\$TrackerTypeConfig\$SingleDayAssignment\$WithNoPayload;",
  0
) {
  /**
   * Reads weighInTracker only after casting, so a receiver that is null or not a
   * SingleDayAssignment throws.
   */
  override fun get(receiver: Any?): Any? =
      (receiver as TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment).weighInTracker
}
