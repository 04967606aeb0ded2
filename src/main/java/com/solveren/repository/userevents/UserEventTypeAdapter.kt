/*
 * Converts the type column between text and UserEventSqlType. Decoding tries the enum name and
 * falls back to Unknown, keeping the raw text so that encoding writes it back unchanged.
 */
package com.solveren.repository.userevents

import com.squareup.sqldelight.ColumnAdapter
import com.squareup.sqldelight.EnumColumnAdapter

object UserEventTypeAdapter : ColumnAdapter<UserEventSqlType, String> {
  override fun decode(databaseValue: String): UserEventSqlType {
    // valueOf matches names exactly, including case, so text in a different case also becomes
    // Unknown.
    val known = try {
      KnownUserEventType.valueOf(databaseValue)
    } catch (e: IllegalArgumentException) {
      null
    }
    return if (known != null) {
      UserEventSqlType.Known(known)
    } else {
      UserEventSqlType.Unknown(databaseValue)
    }
  }

  override fun encode(value: UserEventSqlType): String = when (value) {
    is UserEventSqlType.Known -> EnumColumnAdapter<KnownUserEventType>().encode(value.type)
    is UserEventSqlType.Unknown -> value.type
  }
}
