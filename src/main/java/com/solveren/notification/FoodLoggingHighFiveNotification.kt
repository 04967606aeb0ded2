/*
 * Carries the food label, high-five count and message text of a food-logging high-five
 * Notification.
 */
package com.solveren.notification

data class FoodLoggingHighFiveNotification(
  val foodLabel: String,
  val highFiveCount: Int,
  val message: String
) : Notification()
