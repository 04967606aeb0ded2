/*
 * Converts the values read for one user event row into a UserEventSql. A singleton object that
 * implements the matching ten-argument function type does the conversion and keeps no state
 * between calls.
 */
package com.solveren.main.data.sql.Coach

import com.solveren.main.data.sql.UserEventSql
import com.solveren.repository.userevents.UserEventSqlType
import com.solveren.repository.userevents.UserEventUuid
import java.time.Instant
import java.time.ZoneOffset
import java.time.ZonedDateTime

/**
 * Declared as a function object, so code expecting a mapper of this exact signature can take it
 * directly. The parameter annotations document the order but callers still pass every value by
 * position.
 */
private object UserEventSqlQueriesImplAllSinceTimestamp : (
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
   * Forwards the arguments one-to-one into UserEventSql without validating them. Nothing checks
   * that timeCreatedUtc and timeCreatedOffset agree with timeCreated, or that the payload is
   * non-null. Reordering same-typed parameters would silently misplace values.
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
