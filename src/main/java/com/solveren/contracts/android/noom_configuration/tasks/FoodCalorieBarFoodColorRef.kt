/*
 * Wraps the foodColor getter of FoodCalorieBar in a singleton property reference that records the
 * owner class, the property name and the JVM getter descriptor.
 */
package com.solveren.contracts.android.noom_configuration.tasks

import kotlin.jvm.internal.PropertyReference1Impl

internal object FoodCalorieBarFoodColorRef : PropertyReference1Impl(
  TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.FoodCalorieBar::class.java,
  "foodColor",
  "getFoodColor()Lcom/solveren/contracts/android/food/FoodColorProto\$Value;",
  0
) {
  /**
   * Casts the untyped receiver before reading it, so null or any value that is not a
   * FoodCalorieBar throws instead of returning.
   */
  override fun get(receiver: Any?): Any? =
      (receiver as TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.FoodCalorieBar).foodColor
}
