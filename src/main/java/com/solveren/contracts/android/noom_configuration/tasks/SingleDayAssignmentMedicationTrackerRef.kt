/*
 * Property reference to medicationTracker on SingleDayAssignment, whose getter descriptor returns
 * the WithMedicationTrackerPayload message.
 */
package com.solveren.contracts.android.noom_configuration.tasks

import kotlin.jvm.internal.PropertyReference1Impl

internal object SingleDayAssignmentMedicationTrackerRef : PropertyReference1Impl(
  TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment::class.java,
  "medicationTracker",
  "getMedicationTracker()Lcom/solveren/contracts/android/noom_configuration/tasks/TasksGenerationConfigProto\$TaskTypeConfig\$TrackerTypeConfig\$SingleDayAssignment\$WithMedicationTrackerPayload;",
  0
) {
  /**
   * Casts the untyped receiver to SingleDayAssignment, so null or any other type throws instead of
   * yielding a value.
   */
  override fun get(receiver: Any?): Any? =
      (receiver as TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment).medicationTracker
}
