/*
 * A task counts as completed once consumed volume reaches or exceeds its target.
 */
@file:JvmName("WaterDayTaskKt")

package com.solveren.usertasks

val WaterDayTask.isCompleted get() = recording.consumed >= config.target
