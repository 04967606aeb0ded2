/*
 * Holds one user-message row, with a non-null Long id and nullable columns for the from and to
 * access codes, type, text, image URL, read flag and timestamp. Its nested Adapter supplies
 * converters for the UUID and timestamp columns.
 */
package com.solveren.noomdb.data.sql

import com.squareup.sqldelight.ColumnAdapter
import java.time.ZonedDateTime
import java.util.UUID

data class UserMessages(
  val id: Long,
  val uuid: UUID?,
  val fromAccessCode: String?,
  val toAccessCode: String?,
  val type: String?,
  val message: String?,
  val imageURL: String?,
  val isRead: Boolean?,
  val serverTimestamp: ZonedDateTime?
) {
  /**
   * Dumps every column on its own line, and null fields appear as the text null.
   */
  override fun toString(): String = """
  |UserMessages [
  |  id: $id
  |  uuid: $uuid
  |  fromAccessCode: $fromAccessCode
  |  toAccessCode: $toAccessCode
  |  type: $type
  |  message: $message
  |  imageURL: $imageURL
  |  isRead: $isRead
  |  serverTimestamp: $serverTimestamp
  |]
  """.trimMargin()

  /**
   * Only uuid and serverTimestamp have converters here, with UUID mapped to a byte array and
   * ZonedDateTime to a string.
   */
  class Adapter (
    val uuidAdapter: ColumnAdapter<UUID, ByteArray>,
    val serverTimestampAdapter: ColumnAdapter<ZonedDateTime, String>
  )
}
