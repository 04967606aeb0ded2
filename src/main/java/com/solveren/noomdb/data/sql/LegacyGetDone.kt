/*
 * Pairs a nullable time with a flag for whether all tasks are done, and prints both on separate
 * lines.
 */
package com.solveren.noomdb.data.sql

import java.time.LocalDateTime

data class LegacyGetDone (
    val time: LocalDateTime?,
    val allTasksDone: Boolean
) {
    override fun toString(): String = """
  |LegacyGetDone [
  |  time: $time
  |  allTasksDone: $allTasksDone
  |]
  """.trimMargin()
}
