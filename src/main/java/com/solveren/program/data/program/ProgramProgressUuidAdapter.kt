/*
 * Converts a ProgramProgressUuid to and from its byte-array database column by wrapping or
 * unwrapping the value handled by UuidSqlAdapter.
 */
package com.solveren.program.data.program

import com.solveren.program.ProgramProgressUuid
import com.solveren.sql.UuidSqlAdapter
import com.squareup.sqldelight.ColumnAdapter

object ProgramProgressUuidAdapter : ColumnAdapter<ProgramProgressUuid, ByteArray> {
    override fun decode(databaseValue: ByteArray) =
        ProgramProgressUuid(UuidSqlAdapter.decode(databaseValue))

    override fun encode(value: ProgramProgressUuid) =
        UuidSqlAdapter.encode(value.value)
}
