/*
 * Holds one nullable UUID and prints it as a bracketed, multi-line block.
 */
package com.solveren.noomdb.data.sql

import java.util.UUID

data class LatestUuid (
    val uuid: UUID?
) {
    override fun toString(): String = """
  |LatestUuid [
  |  uuid: $uuid
  |]
  """.trimMargin()
}
