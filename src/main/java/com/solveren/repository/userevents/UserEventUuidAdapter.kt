/*
 * Stores event ids as bytes by unwrapping and rewrapping UserEventUuid around the shared
 * UuidSqlAdapter conversion.
 */
package com.solveren.repository.userevents

import com.solveren.sql.UuidSqlAdapter
import com.squareup.sqldelight.ColumnAdapter

object UserEventUuidAdapter : ColumnAdapter<UserEventUuid, ByteArray> {
  override fun decode(databaseValue: ByteArray) = UserEventUuid(UuidSqlAdapter.decode(databaseValue))
  override fun encode(value: UserEventUuid): ByteArray = UuidSqlAdapter.encode(value.value)
}
