/*
 * A blood-pressure task counts as completed once any record is present.
 */
@file:JvmName("BloodPressureDayTaskKt")

package com.solveren.usertasks

val BloodPressureDayTask.isCompleted: Boolean
    get() = recording != null
