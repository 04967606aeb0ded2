/*
 * Singleton property reference to the bars list of MealLoggingProgressBarPage, whose descriptor
 * declares a plain java.util.List return type.
 */
package com.solveren.contracts.android.noom_configuration.tasks

import kotlin.jvm.internal.PropertyReference1Impl

internal object MealLoggingProgressBarPageBarsRef : PropertyReference1Impl(
  TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.MealLoggingProgressBarPage::class.java,
  "bars",
  "getBars()Ljava/util/List;",
  0
) {
  /**
   * Reads bars after the cast, so a receiver of another type, or null, makes the cast throw.
   */
  override fun get(receiver: Any?): Any? =
      (receiver as TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.MealLoggingProgressBarPage).bars
}
