/*
 * Holds one row pairing an integer added id and a UUID with an optional operation JSON string.
 */
package com.solveren.noomdb.data.sql

import com.squareup.sqldelight.ColumnAdapter
import java.util.UUID

data class DataSyncOperations(
    val addedId: Int,
    val uuid: UUID,
    val operationJson: String?
) {
    override fun toString(): String = """
  |DataSyncOperations [
  |  addedId: $addedId
  |  uuid: $uuid
  |  operationJson: $operationJson
  |]
  """.trimMargin()

    /**
     * Adapter holds the ColumnAdapter that converts the uuid column between UUID values and
     * ByteArray.
     */
    class Adapter(
        val uuidAdapter: ColumnAdapter<UUID, ByteArray>
    )
}
