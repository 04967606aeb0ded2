/*
 * Property reference to moodTracker on SingleDayAssignment, a getter whose descriptor returns the
 * shared WithNoPayload type.
 */
package com.solveren.contracts.android.noom_configuration.tasks

import kotlin.jvm.internal.PropertyReference1Impl

internal object SingleDayAssignmentMoodTrackerRef : PropertyReference1Impl(
  TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment::class.java,
  "moodTracker",
  "getMoodTracker()Lcom/solveren/contracts/android/noom_configuration/tasks/TasksGenerationConfigProto\$TaskTypeConfig\$TrackerTypeConfig\$SingleDayAssignment\$WithNoPayload;",
  0
) {
  /**
   * Reads moodTracker after the cast, so a receiver that is null or not a SingleDayAssignment
   * throws.
   */
  override fun get(receiver: Any?): Any? =
      (receiver as TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment).moodTracker
}
