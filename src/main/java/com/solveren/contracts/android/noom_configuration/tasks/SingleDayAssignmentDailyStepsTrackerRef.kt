/*
 * Property reference to dailyStepsTracker on SingleDayAssignment; its descriptor returns
 * WithNoPayload, the same type as the mood, sleep, stress and weigh-in trackers.
 */
package com.solveren.contracts.android.noom_configuration.tasks

import kotlin.jvm.internal.PropertyReference1Impl

internal object SingleDayAssignmentDailyStepsTrackerRef : PropertyReference1Impl(
  TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment::class.java,
  "dailyStepsTracker",
  "getDailyStepsTracker()Lcom/solveren/contracts/android/noom_configuration/tasks/TasksGenerationConfigProto\$TaskTypeConfig\$TrackerTypeConfig\$SingleDayAssignment\$WithNoPayload;",
  0
) {
  /**
   * The receiver must be a SingleDayAssignment, so null or any other value fails the cast and
   * throws.
   */
  override fun get(receiver: Any?): Any? =
      (receiver as TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment).dailyStepsTracker
}
