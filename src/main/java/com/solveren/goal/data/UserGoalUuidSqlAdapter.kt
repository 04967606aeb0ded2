/*
 * Stores goal identifiers in byte array columns by unwrapping the UUID and handing the byte
 * conversion to UuidSqlAdapter in both directions.
 */
package com.solveren.goal.data

import com.solveren.sql.UuidSqlAdapter
import com.squareup.sqldelight.ColumnAdapter

object UserGoalUuidSqlAdapter : ColumnAdapter<UserGoalUuid, ByteArray> {

  override fun decode(databaseValue: ByteArray): UserGoalUuid {
    return UserGoalUuid(UuidSqlAdapter.decode(databaseValue))
  }

  override fun encode(value: UserGoalUuid): ByteArray {
    return UuidSqlAdapter.encode(value.value)
  }
}
