/*
 * Builds a UserEventSql out of the ten values of one user event row. It does so through a
 * singleton object that implements the ten-argument function type and keeps no state.
 */
package com.solveren.main.data.sql.Coach

import com.solveren.main.data.sql.UserEventSql
import com.solveren.repository.userevents.UserEventSqlType
import com.solveren.repository.userevents.UserEventUuid
import java.time.Instant
import java.time.ZoneOffset
import java.time.ZonedDateTime

private object UserEventSqlQueriesImplLatestOfTypes : (
  @ParameterName(name = "id") Long,
  @ParameterName(name = "uuid") UserEventUuid,
  @ParameterName(name = "timestamp") ZonedDateTime,
  @ParameterName(name = "timestampUtc") Instant,
  @ParameterName(name = "timestampOffset") ZoneOffset,
  @ParameterName(name = "type") UserEventSqlType,
  @ParameterName(name = "timeCreated") ZonedDateTime,
  @ParameterName(name = "timeCreatedUtc") Instant,
  @ParameterName(name = "timeCreatedOffset") ZoneOffset,
  @ParameterName(name = "payload") String?
) -> UserEventSql {
  /**
   * Passes every argument through to UserEventSql in order, with no checks on the three time parts
   * or the nullable payload. Because several parameters share a type, a swapped order here would
   * compile but store the wrong values.
   */
  override fun invoke(
    id: Long,
    uuid: UserEventUuid,
    timestamp: ZonedDateTime,
    timestampUtc: Instant,
    timestampOffset: ZoneOffset,
    type: UserEventSqlType,
    timeCreated: ZonedDateTime,
    timeCreatedUtc: Instant,
    timeCreatedOffset: ZoneOffset,
    payload: String?
  ) = UserEventSql(
    id,
    uuid,
    timestamp,
    timestampUtc,
    timestampOffset,
    type,
    timeCreated,
    timeCreatedUtc,
    timeCreatedOffset,
    payload
  )
}
