/*
 * Turns the ten column values of a user event row into a UserEventSql. It does this through a
 * stateless singleton that is itself a function taking those values in a fixed order.
 */
package com.solveren.main.data.sql.Coach

import com.solveren.main.data.sql.UserEventSql
import com.solveren.repository.userevents.UserEventSqlType
import com.solveren.repository.userevents.UserEventUuid
import java.time.Instant
import java.time.ZoneOffset
import java.time.ZonedDateTime

/**
 * Because the object is a function value of the ten-argument type, one shared instance serves as
 * the row mapper for every call. The annotation names only label the slots and do not enable named
 * arguments.
 */
private object UserEventSqlQueriesImplAllBetweenTimestampsWithType : (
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
   * The override names the sixth parameter type_ while the function type calls it type. Since
   * invocation is positional, the sixth value still reaches the sixth constructor slot. All values
   * pass through unchanged, payload included when it is null.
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
