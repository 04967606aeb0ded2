/*
 * Holds one nullable LocalDateTime; toString prints it in a labelled block, even when null.
 */
package com.solveren.noomdb.data.sql

data class GetDaysWithNonZeroScore(
    val time: java.time.LocalDateTime?
) {
  override fun toString(): String = """
  |GetDaysWithNonZeroScore [
  |  time: $time
  |]
  """.trimMargin()
}
