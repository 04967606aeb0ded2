/*
 * Derives whether a logged food falls in a meal slot and on today's date.
 */
@file:JvmName("FoodLoggingInfoKt")

package com.solveren.food.feedback

import com.solveren.timeslot.isMeal

val FoodLoggingInfo.isMeal: Boolean
  get() = timeConsumed.slot.isMeal()

val FoodLoggingInfo.isToday: Boolean
  get() = timeConsumed.date == today
