/*
 * Maps ProgramId to a byte-array column for SQLDelight and back, passing the conversion of the
 * wrapped value in both directions to UuidSqlAdapter.
 */
package com.solveren.program.data.program

import com.solveren.program.ProgramId
import com.solveren.sql.UuidSqlAdapter
import com.squareup.sqldelight.ColumnAdapter

object ProgramIdAdapter : ColumnAdapter<ProgramId, ByteArray> {
    override fun decode(databaseValue: ByteArray): ProgramId {
        return ProgramId(UuidSqlAdapter.decode(databaseValue))
    }

    override fun encode(value: ProgramId): ByteArray {
        return UuidSqlAdapter.encode(value.value)
    }
}
