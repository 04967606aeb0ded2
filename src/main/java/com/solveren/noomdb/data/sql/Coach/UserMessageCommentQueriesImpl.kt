/*
 * Writes and reads the UserMessageComments table. The getLatestUuid field is the listener list
 * that each Query built by getLatestUuid registers into. Clear and insert execute their statements
 * and then notify that list, so observers of the latest comment uuid re-query after any write.
 * Column values pass through userMessageCommentsAdapter for encoding on write and decoding on
 * read.
 */
package com.solveren.noomdb.data.sql.Coach

import com.solveren.noomdb.data.sql.GetLatestUuid
import com.solveren.noomdb.data.sql.UserMessageCommentQueries
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList
import java.time.ZonedDateTime
import java.util.UUID

internal class UserMessageCommentQueriesImpl(
  private val database: NoomDatabaseImpl,
  private val driver: SqlDriver
) : TransacterImpl(driver), UserMessageCommentQueries {
  /**
   * Being copy-on-write, this list can be iterated during notification while queries add or remove
   * themselves.
   */
  internal val getLatestUuid: MutableList<Query<*>> = copyOnWriteList()

  public override fun clear() {
    driver.execute(-1959680869, """DELETE FROM UserMessageComments""", 0)
    notifyQueries(-1959680869, { database.userMessageCommentQueries.getLatestUuid })
  }

  public override fun insert(
    uuid: UUID?,
    userMessageUuid: UUID?,
    serverTimestamp: ZonedDateTime?,
    fromAccessCode: String?,
    isRead: Boolean?,
    message: String?
  ) {
    driver.execute(-446521813, """
    |INSERT OR REPLACE
    |  INTO UserMessageComments(
    |    uuid, userMessageUuid, serverTimestamp, fromAccessCode, isRead, message
    |  )
    |  VALUES (
    |    ?, ?, ?, ?, ?, ?
    |  )
    """.trimMargin(), 6) {
      bindBytes(1, uuid?.let { database.userMessageCommentsAdapter.uuidAdapter.encode(it) })
      bindBytes(2, userMessageUuid?.let { database.userMessageCommentsAdapter.userMessageUuidAdapter.encode(it) })
      bindString(3, serverTimestamp?.let { database.userMessageCommentsAdapter.serverTimestampAdapter.encode(it) })
      bindString(4, fromAccessCode)
      // The boolean is stored as the integer 1 or 0, and a null value stays NULL.
      bindLong(5, isRead?.let { if (it) 1L else 0L })
      bindString(6, message)
    }
    notifyQueries(-446521813, { database.userMessageCommentQueries.getLatestUuid })
  }

  /**
   * Ordering by serverTimestamp descending with LIMIT 1 yields at most the single newest comment,
   * and no row on an empty table. The timestamp is stored as an adapter-encoded string, so the
   * order follows that string.
   */
  public override fun <T : Any> getLatestUuid(mapper: (uuid: UUID?) -> T): Query<T> = Query(2103989286,
      getLatestUuid, driver, "UserMessageComment.sq", "getLatestUuid", """
  |SELECT uuid
  |  FROM UserMessageComments
  |  ORDER BY serverTimestamp DESC
  |  LIMIT 1
  """.trimMargin()) { cursor ->
    mapper(
      cursor.getBytes(0)?.let { database.userMessageCommentsAdapter.uuidAdapter.decode(it) }
    )
  }

  /**
   * The default mapper wraps the decoded uuid, which may be null, in GetLatestUuid.
   */
  public override fun getLatestUuid(): Query<GetLatestUuid> = getLatestUuid { uuid ->
    GetLatestUuid(uuid)
  }
}
