/*
 * Assembles a UserEventSql from the ten values of one user event row. It uses a singleton object
 * that implements the ten-argument function type and so can act as a row mapper.
 */
package com.solveren.main.data.sql.Coach

import com.solveren.main.data.sql.UserEventSql
import com.solveren.repository.userevents.UserEventSqlType
import com.solveren.repository.userevents.UserEventUuid
import java.time.Instant
import java.time.ZoneOffset
import java.time.ZonedDateTime

/**
 * Implementing the function type lets this object stand in wherever a lambda of that signature is
 * required. It holds no state, so one instance handles every row, and its annotations label the
 * positional slots.
 */
private object UserEventSqlQueriesImplLatest : (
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
   * Copies each argument into the constructor slot of the same position, with no conversion or
   * validation. A null payload is kept as null, and mismatched timestamp, UTC and offset values
   * are accepted as given.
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
