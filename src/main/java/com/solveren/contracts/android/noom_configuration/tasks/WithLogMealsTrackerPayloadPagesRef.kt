/*
 * Property reference to the pages list of WithLogMealsTrackerPayload, whose descriptor declares a
 * plain java.util.List return type.
 */
package com.solveren.contracts.android.noom_configuration.tasks

import kotlin.jvm.internal.PropertyReference1Impl

internal object WithLogMealsTrackerPayloadPagesRef : PropertyReference1Impl(
  TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.WithLogMealsTrackerPayload::class.java,
  "pages",
  "getPages()Ljava/util/List;",
  0
) {
  /**
   * Casts the receiver to WithLogMealsTrackerPayload, so null or another type throws before pages
   * is read.
   */
  override fun get(receiver: Any?): Any? =
      (receiver as TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.WithLogMealsTrackerPayload).pages
}
