/*
 * Property reference for progressBarPage on MealLoggingTrackerPage; chained with
 * MealLoggingProgressBarPageBarsRef, it leads from a tracker page down to its bars list.
 */
package com.solveren.contracts.android.noom_configuration.tasks

import kotlin.jvm.internal.PropertyReference1Impl

internal object MealLoggingTrackerPageProgressBarPageRef : PropertyReference1Impl(
  TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.MealLoggingTrackerPage::class.java,
  "progressBarPage",
  "getProgressBarPage()Lcom/solveren/contracts/android/noom_configuration/tasks/TasksGenerationConfigProto\$TaskTypeConfig\$TrackerTypeConfig\$SingleDayAssignment\$MealLoggingProgressBarPage;",
  0
) {
  /**
   * Needs a MealLoggingTrackerPage receiver, so the unchecked cast throws for null or for any
   * other type.
   */
  override fun get(receiver: Any?): Any? =
      (receiver as TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.MealLoggingTrackerPage).progressBarPage
}
