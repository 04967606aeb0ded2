/*
 * Defines the query API over the user event table: one insert, several reads filtered by time
 * window, type or recency, and two ways to remove rows. Each read comes in two overloads. One
 * hands every column to a caller-supplied mapper, and the other returns UserEventSql rows. Reads
 * return SQLDelight Query objects, which run their SQL only when executed, for example with
 * executeAsList, and can be executed again later for fresh results.
 */
package com.solveren.main.data.sql

import com.solveren.repository.userevents.UserEventSqlType
import com.solveren.repository.userevents.UserEventUuid
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter
import java.time.Instant
import java.time.ZoneOffset
import java.time.ZonedDateTime

/**
 * Inheriting Transacter lets callers wrap several inserts or deletes in one transaction block so
 * they commit or roll back together.
 */
interface UserEventSqlQueries : Transacter {
  /**
   * Takes no id, so the caller never chooses it. Each time is passed in three forms, and nothing
   * here checks that timestampUtc and timestampOffset agree with timestamp, so the caller must
   * keep them consistent.
   */
  fun insert(
    uuid: UserEventUuid,
    timestamp: ZonedDateTime,
    timestampUtc: Instant,
    timestampOffset: ZoneOffset,
    type: UserEventSqlType,
    timeCreated: ZonedDateTime,
    timeCreatedUtc: Instant,
    timeCreatedOffset: ZoneOffset,
    payload: String?,
  )

  /**
   * The mapper receives the ten columns in the same order as the UserEventSql constructor. Because
   * T is bound to Any, the mapper may not return null.
   */
  fun <T : Any> allBetweenTimestamps(
    afterTimestamp: Instant,
    beforeTimestamp: Instant,
    mapper: (
      id: Long,
      uuid: UserEventUuid,
      timestamp: ZonedDateTime,
      timestampUtc: Instant,
      timestampOffset: ZoneOffset,
      type: UserEventSqlType,
      timeCreated: ZonedDateTime,
      timeCreatedUtc: Instant,
      timeCreatedOffset: ZoneOffset,
      payload: String?,
    ) -> T,
  ): Query<T>

  fun allBetweenTimestamps(afterTimestamp: Instant, beforeTimestamp: Instant): Query<UserEventSql>

  /**
   * Takes the same two Instant bounds as allBetweenTimestamps plus one extra type argument.
   */
  fun <T : Any> allBetweenTimestampsWithType(
    afterTimestamp: Instant,
    beforeTimestamp: Instant,
    type: UserEventSqlType,
    mapper: (
      id: Long,
      uuid: UserEventUuid,
      timestamp: ZonedDateTime,
      timestampUtc: Instant,
      timestampOffset: ZoneOffset,
      type: UserEventSqlType,
      timeCreated: ZonedDateTime,
      timeCreatedUtc: Instant,
      timeCreatedOffset: ZoneOffset,
      payload: String?,
    ) -> T,
  ): Query<T>

  fun allBetweenTimestampsWithType(
    afterTimestamp: Instant,
    beforeTimestamp: Instant,
    type: UserEventSqlType,
  ): Query<UserEventSql>

  /**
   * Takes a single Instant bound, unlike allBetweenTimestamps, which needs two.
   */
  fun <T : Any> allSinceTimestamp(afterTimestamp: Instant, mapper: (
    id: Long,
    uuid: UserEventUuid,
    timestamp: ZonedDateTime,
    timestampUtc: Instant,
    timestampOffset: ZoneOffset,
    type: UserEventSqlType,
    timeCreated: ZonedDateTime,
    timeCreatedUtc: Instant,
    timeCreatedOffset: ZoneOffset,
    payload: String?,
  ) -> T): Query<T>

  fun allSinceTimestamp(afterTimestamp: Instant): Query<UserEventSql>

  fun <T : Any> allSinceTimestampWithType(
    afterTimestamp: Instant,
    type: UserEventSqlType,
    mapper: (
      id: Long,
      uuid: UserEventUuid,
      timestamp: ZonedDateTime,
      timestampUtc: Instant,
      timestampOffset: ZoneOffset,
      type: UserEventSqlType,
      timeCreated: ZonedDateTime,
      timeCreatedUtc: Instant,
      timeCreatedOffset: ZoneOffset,
      payload: String?,
    ) -> T,
  ): Query<T>

  fun allSinceTimestampWithType(afterTimestamp: Instant, type: UserEventSqlType): Query<UserEventSql>

  fun <T : Any> latest(mapper: (
    id: Long,
    uuid: UserEventUuid,
    timestamp: ZonedDateTime,
    timestampUtc: Instant,
    timestampOffset: ZoneOffset,
    type: UserEventSqlType,
    timeCreated: ZonedDateTime,
    timeCreatedUtc: Instant,
    timeCreatedOffset: ZoneOffset,
    payload: String?,
  ) -> T): Query<T>

  fun latest(): Query<UserEventSql>

  /**
   * Accepts a whole collection of types, so one call covers several types at once.
   */
  fun <T : Any> latestOfTypes(types: Collection<UserEventSqlType>, mapper: (
    id: Long,
    uuid: UserEventUuid,
    timestamp: ZonedDateTime,
    timestampUtc: Instant,
    timestampOffset: ZoneOffset,
    type: UserEventSqlType,
    timeCreated: ZonedDateTime,
    timeCreatedUtc: Instant,
    timeCreatedOffset: ZoneOffset,
    payload: String?,
  ) -> T): Query<T>

  fun latestOfTypes(types: Collection<UserEventSqlType>): Query<UserEventSql>

  /**
   * Combines a lower Instant bound with one type and otherwise follows the same two-overload
   * pattern as the other reads.
   */
  fun <T : Any> latestOfTypeSinceDate(
    afterTimestamp: Instant,
    type: UserEventSqlType,
    mapper: (
      id: Long,
      uuid: UserEventUuid,
      timestamp: ZonedDateTime,
      timestampUtc: Instant,
      timestampOffset: ZoneOffset,
      type: UserEventSqlType,
      timeCreated: ZonedDateTime,
      timeCreatedUtc: Instant,
      timeCreatedOffset: ZoneOffset,
      payload: String?,
    ) -> T,
  ): Query<T>

  fun latestOfTypeSinceDate(afterTimestamp: Instant, type: UserEventSqlType): Query<UserEventSql>

  /**
   * Unlike delete, clear takes no UUIDs or other filter arguments.
   */
  fun clear()

  /**
   * Removal is keyed by UUID rather than by the database id. A collection lets several events go
   * in one call.
   */
  fun delete(uuids: Collection<UserEventUuid>)
}
