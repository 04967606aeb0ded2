/*
 * Holds one nullable UUID; toString prints it inside a labelled, bracketed block.
 */
package com.solveren.noomdb.data.sql

data class GetLatestUuid(val uuid: java.util.UUID?) {
  override fun toString(): String = """
  |GetLatestUuid [
  |  uuid: $uuid
  |]
  """.trimMargin()
}
