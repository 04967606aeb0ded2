/*
 * Stores CurriculumResetUuid in a SQLDelight byte-array column by wrapping or unwrapping its
 * value, leaving the byte conversion to UuidSqlAdapter.
 */
package com.solveren.curriculum.data

import com.solveren.curriculum.CurriculumResetUuid
import com.solveren.sql.UuidSqlAdapter
import com.squareup.sqldelight.ColumnAdapter

internal object CurriculumResetUuidAdapter : ColumnAdapter<CurriculumResetUuid, ByteArray> {

  override fun decode(databaseValue: ByteArray): CurriculumResetUuid =
    CurriculumResetUuid(UuidSqlAdapter.decode(databaseValue))

  override fun encode(value: CurriculumResetUuid): ByteArray =
    UuidSqlAdapter.encode(value.value)
}
