/*
 * Holds one nullable string named MAX and prints it as a labelled, bracketed block.
 */
package com.solveren.noomdb.data.sql

data class GetDateOfLatestScoredTask(val MAX: String?) {
  override fun toString(): String = """
  |GetDateOfLatestScoredTask [
  |  MAX: $MAX
  |]
  """.trimMargin()
}
