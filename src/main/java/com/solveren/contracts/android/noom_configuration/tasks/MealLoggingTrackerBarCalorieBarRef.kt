/*
 * Property reference for calorieBar on MealLoggingTrackerBar, which returns the FoodCalorieBar
 * message; FoodCalorieBarFoodColorRef then reads foodColor from that message.
 */
package com.solveren.contracts.android.noom_configuration.tasks

import kotlin.jvm.internal.PropertyReference1Impl

internal object MealLoggingTrackerBarCalorieBarRef : PropertyReference1Impl(
  TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.MealLoggingTrackerBar::class.java,
  "calorieBar",
  "getCalorieBar()Lcom/solveren/contracts/android/noom_configuration/tasks/TasksGenerationConfigProto\$TaskTypeConfig\$TrackerTypeConfig\$SingleDayAssignment\$FoodCalorieBar;",
  0
) {
  /**
   * Casts the receiver and then reads calorieBar, so a receiver that is null or of the wrong type
   * throws from the cast.
   */
  override fun get(receiver: Any?): Any? =
      (receiver as TasksGenerationConfigProto.TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.MealLoggingTrackerBar).calorieBar
}
