/*
 * A mood task counts as completed once it holds at least one record.
 */
@file:JvmName("MoodDayTaskKt")

package com.solveren.usertasks

val MoodDayTask.isCompleted: Boolean
  get() = recording.isNotEmpty()
