/*
 * Stores a UUID as a byte array in a blob column. The toByteArray and toUuid helpers must remain
 * inverses of each other for values to survive a round trip.
 */
package com.solveren.sql

import com.solveren.util.toByteArray
import com.solveren.util.toUuid
import com.squareup.sqldelight.ColumnAdapter
import java.util.UUID

object UuidSqlAdapter : ColumnAdapter<UUID, ByteArray> {
    override fun decode(databaseValue: ByteArray): UUID {
        return databaseValue.toUuid()
    }

    override fun encode(value: UUID): ByteArray {
        return value.toByteArray()
    }
}
