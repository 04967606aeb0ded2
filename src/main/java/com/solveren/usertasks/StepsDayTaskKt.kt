/*
 * Extension properties that decide whether a step task met its target and whether a step count is
 * zero.
 */
@file:JvmName("StepsDayTaskKt")

package com.solveren.usertasks

val StepsDayTask.isCompleted: Boolean
    get() = this.recording.steps >= this.config.target

/**
 * Compares by equality with Steps(0), so any nonzero count is non-empty.
 */
val Steps.isEmpty: Boolean get() = this == Steps(0)
val Steps.isNotEmpty: Boolean get() = !isEmpty
