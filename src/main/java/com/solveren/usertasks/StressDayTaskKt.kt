/*
 * A stress task counts as completed once it holds at least one record.
 */
@file:JvmName("StressDayTaskKt")

package com.solveren.usertasks

val StressDayTask.isCompleted: Boolean get() = this.recording.isNotEmpty()
