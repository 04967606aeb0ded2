/*
 * Stores a ZoneOffset as its ID text, such as +02:00, or Z for UTC. ZoneOffset.of parses either
 * form back into the same offset.
 */
package com.solveren.sql

import com.squareup.sqldelight.ColumnAdapter
import java.time.ZoneOffset

object ZoneOffsetSqlAdapter : ColumnAdapter<ZoneOffset, String> {
    override fun decode(databaseValue: String): ZoneOffset {
        return ZoneOffset.of(databaseValue)
    }

    override fun encode(value: ZoneOffset): String {
        return value.id
    }
}
