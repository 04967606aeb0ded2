/*
 * Holds one comment row, with a non-null Long addedId and nullable columns for the rest. Its
 * nested Adapter bundles the converters that store the two UUID columns as byte arrays and the
 * timestamp as a string.
 */
package com.solveren.noomdb.data.sql

import com.squareup.sqldelight.ColumnAdapter
import java.time.ZonedDateTime
import java.util.UUID

data class UserMessageComments(
  val addedId: Long,
  val uuid: UUID?,
  val userMessageUuid: UUID?,
  val fromAccessCode: String?,
  val message: String?,
  val isRead: Boolean?,
  val serverTimestamp: ZonedDateTime?
) {
  /**
   * Prints each field on its own line; trimMargin strips everything up to and including each
   * leading pipe, so the source indentation does not reach the output.
   */
  override fun toString(): String = """
  |UserMessageComments [
  |  addedId: $addedId
  |  uuid: $uuid
  |  userMessageUuid: $userMessageUuid
  |  fromAccessCode: $fromAccessCode
  |  message: $message
  |  isRead: $isRead
  |  serverTimestamp: $serverTimestamp
  |]
  """.trimMargin()

  /**
   * No converter is listed for isRead or the text columns; only UUID and ZonedDateTime columns get
   * one.
   */
  class Adapter (
    val uuidAdapter: ColumnAdapter<UUID, ByteArray>,
    val userMessageUuidAdapter: ColumnAdapter<UUID, ByteArray>,
    val serverTimestampAdapter: ColumnAdapter<ZonedDateTime, String>
  )
}
