/*
 * Produces a UserEventSql from the ten column values of a user event row. A stateless singleton
 * does this and can be called as a ten-argument function.
 */
package com.solveren.main.data.sql.Coach

import com.solveren.main.data.sql.UserEventSql
import com.solveren.repository.userevents.UserEventSqlType
import com.solveren.repository.userevents.UserEventUuid
import java.time.Instant
import java.time.ZoneOffset
import java.time.ZonedDateTime

/**
 * The object is a function value of the ten-argument type and keeps no state, so a single instance
 * can map any number of rows. The annotation names only document the expected order.
 */
private object UserEventSqlQueriesImplLatestOfTypeSinceDate : (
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
   * Here the sixth parameter is named type_ rather than type. Callers pass values by position
   * through the function type, so the name has no effect on which value lands in the type slot.
   * Each argument is forwarded unchanged, null payload included.
   */
  override fun invoke(
    id: Long,
    uuid: UserEventUuid,
    timestamp: ZonedDateTime,
    timestampUtc: Instant,
    timestampOffset: ZoneOffset,
    type_: UserEventSqlType,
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
    type_,
    timeCreated,
    timeCreatedUtc,
    timeCreatedOffset,
    payload
  )
}
