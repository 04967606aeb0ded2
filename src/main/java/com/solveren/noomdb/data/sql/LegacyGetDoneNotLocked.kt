/*
 * Has the same shape as LegacyGetDone, a nullable time and an all-tasks-done flag, but is its own
 * type with its own printed name.
 */
package com.solveren.noomdb.data.sql

import java.time.LocalDateTime

data class LegacyGetDoneNotLocked (
    val time: LocalDateTime?,
    val allTasksDone: Boolean
) {
    override fun toString(): String = """
  |LegacyGetDoneNotLocked [
  |  time: $time
  |  allTasksDone: $allTasksDone
  |]
  """.trimMargin()
}
