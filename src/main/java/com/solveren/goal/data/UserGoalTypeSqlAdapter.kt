/*
 * Converts goal type column strings to and from UserGoalSqlType, so stored names the enum doesn't
 * list come back as Unknown instead of throwing.
 */
package com.solveren.goal.data

import com.squareup.sqldelight.ColumnAdapter
import com.squareup.sqldelight.EnumColumnAdapter

object UserGoalTypeSqlAdapter : ColumnAdapter<UserGoalSqlType, String> {

  private val enumAdapter = EnumColumnAdapter<UserGoalSqlType.Known.Type>()

  override fun decode(databaseValue: String): UserGoalSqlType {
    // valueOf matches constant names exactly and is case-sensitive, so a stored "Steps" or "water"
    // decodes to Unknown.
    val type = try {
      UserGoalSqlType.Known.Type.valueOf(databaseValue)
    } catch (_: IllegalArgumentException) {
      null
    }
    return type?.let { UserGoalSqlType.Known(it) } ?: UserGoalSqlType.Unknown(databaseValue)
  }

  override fun encode(value: UserGoalSqlType): String {
    // Unknown writes back its original string, so values the enum lacks survive a
    // decode-then-encode round trip.
    return when(value) {
      is UserGoalSqlType.Known -> enumAdapter.encode(value.type)
      is UserGoalSqlType.Unknown -> value.type
    }
  }
}
