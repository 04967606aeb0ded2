/*
 * Holds one row of the user event table. Each time is kept both as a zoned date-time and as its
 * UTC instant and offset parts, next to a UUID, a type and an optional text payload. The nested
 * Adapter gathers the column adapters that turn the custom types into stored byte arrays and
 * strings and back. equals, hashCode and toString all cover the ten fields by value.
 */
package com.solveren.main.data.sql

import com.solveren.repository.userevents.UserEventSqlType
import com.solveren.repository.userevents.UserEventUuid
import com.squareup.sqldelight.ColumnAdapter
import java.time.Instant
import java.time.ZoneOffset
import java.time.ZonedDateTime

data class UserEventSql(public val id: Long, public val uuid: UserEventUuid, public
    val timestamp: ZonedDateTime, public val timestampUtc: Instant, public val
    timestampOffset: ZoneOffset, public val type: UserEventSqlType, public val
    timeCreated: ZonedDateTime, public val timeCreatedUtc: Instant, public
    val timeCreatedOffset: ZoneOffset, public val payload: String?) {
  /**
   * id and payload have no entry here because they are stored as plain Long and String values.
   * Every other column needs its own adapter, and uuid alone maps to a ByteArray.
   */
  public class Adapter(
    public val uuidAdapter: ColumnAdapter<UserEventUuid, ByteArray>,
    public val timestampAdapter: ColumnAdapter<ZonedDateTime, String>,
    public val timestampUtcAdapter: ColumnAdapter<Instant, String>,
    public val timestampOffsetAdapter: ColumnAdapter<ZoneOffset, String>,
    public val typeAdapter: ColumnAdapter<UserEventSqlType, String>,
    public val timeCreatedAdapter: ColumnAdapter<ZonedDateTime, String>,
    public val timeCreatedUtcAdapter: ColumnAdapter<Instant, String>,
    public val timeCreatedOffsetAdapter: ColumnAdapter<ZoneOffset, String>,
  )

  /**
   * trimMargin strips everything up to and including each leading '|'. A null payload prints as
   * the word null.
   */
  override fun toString(): String = """
  |UserEventSql [
  |  id: $id
  |  uuid: ${uuid}
  |  timestamp: $timestamp
  |  timestampUtc: $timestampUtc
  |  timestampOffset: $timestampOffset
  |  type: $type
  |  timeCreated: $timeCreated
  |  timeCreatedUtc: $timeCreatedUtc
  |  timeCreatedOffset: $timeCreatedOffset
  |  payload: $payload
  |]
  """.trimMargin()

  override fun equals(other: Any?): Boolean {
    if (this === other) return true

    if (other !is UserEventSql) return false

    if (id != other.id) return false
    if (uuid != other.uuid) return false
    // ZonedDateTime equality also compares the zone. Two events at the same instant recorded in
    // different zones are therefore unequal even when timestampUtc matches.
    if (timestamp != other.timestamp) return false
    if (timestampUtc != other.timestampUtc) return false
    if (timestampOffset != other.timestampOffset) return false
    if (type != other.type) return false
    if (timeCreated != other.timeCreated) return false
    if (timeCreatedUtc != other.timeCreatedUtc) return false
    if (timeCreatedOffset != other.timeCreatedOffset) return false
    if (payload != other.payload) return false

    return true
  }

  override fun hashCode(): Int {
    // Each step multiplies the running result by 31 before adding the next field's hash. Field
    // order therefore changes the result, and it must match the order that equals checks so equal
    // rows hash alike.
    var result = id.hashCode()
    result = 31 * result + uuid.hashCode()
    result = 31 * result + timestamp.hashCode()
    result = 31 * result + timestampUtc.hashCode()
    result = 31 * result + timestampOffset.hashCode()
    result = 31 * result + type.hashCode()
    result = 31 * result + timeCreated.hashCode()
    result = 31 * result + timeCreatedUtc.hashCode()
    result = 31 * result + timeCreatedOffset.hashCode()
    // A null payload contributes 0 instead of throwing.
    result = 31 * result + (payload?.hashCode() ?: 0)
    return result
  }}
