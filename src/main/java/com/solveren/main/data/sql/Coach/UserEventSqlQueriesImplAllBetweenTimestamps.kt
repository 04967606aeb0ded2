/*
 * Builds one UserEventSql from the ten column values of a user event row. A stateless singleton
 * does this by being a function itself, so it can be reused for every row.
 */
package com.solveren.main.data.sql.Coach

import com.solveren.main.data.sql.UserEventSql
import com.solveren.repository.userevents.UserEventSqlType
import com.solveren.repository.userevents.UserEventUuid
import java.time.Instant
import java.time.ZoneOffset
import java.time.ZonedDateTime

private object UserEventSqlQueriesImplAllBetweenTimestamps : (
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
   * Hands each argument to UserEventSql in the same position, with no checks. A null payload stays
   * null, and the timestamp, UTC instant and offset are not compared against each other. Swapping
   * two arguments of the same type here would still compile.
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
