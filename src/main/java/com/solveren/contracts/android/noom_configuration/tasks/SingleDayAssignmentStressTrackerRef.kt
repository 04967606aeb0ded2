/*
 * Property reference to stressTracker on SingleDayAssignment; like the sleep and mood trackers,
 * its descriptor returns WithNoPayload.
 */
package com.solveren.contracts.android.noom_configuration.tasks

import kotlin.jvm.internal.PropertyReference1Impl

internal object SingleDayAssignmentStressTrackerRef : PropertyReference1Impl(
  TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment::class.java,
  "stressTracker",
  "getStressTracker()Lcom/solveren/contracts/android/noom_configuration/tasks/TasksGenerationConfigProto\$TaskTypeConfig\$TrackerTypeConfig\$SingleDayAssignment\$WithNoPayload;",
  0
) {
  /**
   * Casts the receiver and then reads stressTracker, so a receiver that is null or of the wrong
   * type makes the cast throw.
   */
  override fun get(receiver: Any?): Any? =
      (receiver as TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment).stressTracker
}
