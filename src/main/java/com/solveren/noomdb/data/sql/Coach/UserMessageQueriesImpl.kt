/*
 * Reads and writes the UserMessages table through SQLDelight and keeps live queries in step with
 * writes. Each read statement is an inner Query subclass that registers in its own listener list.
 * insert, markAsReadWith and clear run their statement and then call notifyQueries with
 * allQueries, so every query over the table is told to re-run. The typed overloads pass a row
 * class constructor as mapper to the generic versions, and every message-returning query decodes
 * its rows through mapRow, following the column order of SELECT_MESSAGES.
 */
package com.solveren.noomdb.data.sql.Coach

import com.solveren.noomdb.data.sql.GetAllForAccessCodes
import com.solveren.noomdb.data.sql.GetAllUnread
import com.solveren.noomdb.data.sql.GetUnread
import com.solveren.noomdb.data.sql.GetUnreadAccessCodes
import com.solveren.noomdb.data.sql.GetWith
import com.solveren.noomdb.data.sql.GetWithUuids
import com.solveren.noomdb.data.sql.LatestUuid
import com.solveren.noomdb.data.sql.UserMessageQueries
import com.solveren.timeslot.TimeSlotSql
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList
import java.time.LocalDate
import java.time.ZonedDateTime
import java.util.UUID

/**
 * Message rows are read joined with their meal message, if any, so every row carries the meal's
 * time slot, access code and date (null for a plain message). The five text columns read as empty
 * strings when NULL, as the mapper takes them non-null.
 */
internal class UserMessageQueriesImpl(
  private val database: NoomDatabaseImpl,
  private val driver: SqlDriver
) : TransacterImpl(driver), UserMessageQueries {
  /**
   * Each list holds the Query objects of one statement while they have listeners. A copy-on-write
   * list lets notification walk the list while listeners are added or removed.
   */
  internal val getWith: MutableList<Query<*>> = copyOnWriteList()

  internal val getWithUuids: MutableList<Query<*>> = copyOnWriteList()

  internal val latestUuid: MutableList<Query<*>> = copyOnWriteList()

  internal val getAllForAccessCodes: MutableList<Query<*>> = copyOnWriteList()

  internal val getAllUnread: MutableList<Query<*>> = copyOnWriteList()

  internal val getUnread: MutableList<Query<*>> = copyOnWriteList()

  internal val getCountWithAccessCode: MutableList<Query<*>> = copyOnWriteList()

  internal val getUnreadCountFromAccessCode: MutableList<Query<*>> = copyOnWriteList()

  internal val getUnreadCountFromAccessCodes: MutableList<Query<*>> = copyOnWriteList()

  internal val getUnreadAccessCodes: MutableList<Query<*>> = copyOnWriteList()

  /** Every query that reads UserMessages, re-run after any write to it. */
  private fun allQueries(): List<Query<*>> = getWith + getWithUuids + latestUuid +
      getAllForAccessCodes + getAllUnread + getUnread + getCountWithAccessCode +
      getUnreadCountFromAccessCode + getUnreadCountFromAccessCodes + getUnreadAccessCodes

  /**
   * Reads the eleven columns by position, so the indexes here must follow SELECT_MESSAGES exactly.
   * Columns 1 to 5 can use !! because COALESCE turns NULL into an empty string. isRead is stored
   * as an integer: 1 gives true, 0 gives false and NULL stays null. The last three columns are
   * null whenever the LEFT JOIN found no meal message.
   */
  private fun <T : Any> mapRow(
    cursor: SqlCursor,
    mapper: (
      UUID?,
      String,
      String,
      String,
      String,
      String,
      Boolean?,
      ZonedDateTime?,
      TimeSlotSql?,
      String?,
      LocalDate?,
    ) -> T
  ): T = mapper(
    cursor.getBytes(0)?.let { database.userMessagesAdapter.uuidAdapter.decode(it) },
    cursor.getString(1)!!,
    cursor.getString(2)!!,
    cursor.getString(3)!!,
    cursor.getString(4)!!,
    cursor.getString(5)!!,
    cursor.getLong(6)?.let { it == 1L },
    cursor.getString(7)?.let { database.userMessagesAdapter.serverTimestampAdapter.decode(it) },
    cursor.getString(8)?.let { database.userMealMessagesAdapter.timeslotAdapter.decode(it) },
    cursor.getString(9),
    cursor.getString(10)?.let { database.userMealMessagesAdapter.mealDateAdapter.decode(it) }
  )

  /**
   * Builds a query object only. Nothing runs until the caller executes it, and each row then goes
   * through mapRow.
   */
  public override fun <T : Any> getWith(
    withAccessCode: String?,
    userAccessCode: String?,
    mapper: (
      UUID?,
      String,
      String,
      String,
      String,
      String,
      Boolean?,
      ZonedDateTime?,
      TimeSlotSql?,
      String?,
      LocalDate?,
    ) -> T,
  ): Query<T> = GetWithQuery(withAccessCode, userAccessCode) { cursor -> mapRow(cursor, mapper) }

  /**
   * Uses the GetWith constructor as mapper, so its parameters must keep the same order and
   * nullability as mapRow's eleven arguments.
   */
  public override fun getWith(withAccessCode: String?, userAccessCode: String?): Query<GetWith> =
      getWith(withAccessCode, userAccessCode, ::GetWith)

  public override fun <T : Any> getWithUuids(uuids: Collection<UUID?>, mapper: (
    UUID?,
    String,
    String,
    String,
    String,
    String,
    Boolean?,
    ZonedDateTime?,
    TimeSlotSql?,
    String?,
    LocalDate?,
  ) -> T): Query<T> = GetWithUuidsQuery(uuids) { cursor -> mapRow(cursor, mapper) }

  public override fun getWithUuids(uuids: Collection<UUID?>): Query<GetWithUuids> =
      getWithUuids(uuids, ::GetWithUuids)

  /**
   * Returns at most one row, the uuid of the message with the greatest serverTimestamp, and no row
   * on an empty table. SQLite sorts NULL below any value, so rows without a timestamp come last
   * here. The fixed identifier lets the driver cache the statement.
   */
  public override fun <T : Any> latestUuid(mapper: (UUID?) -> T): Query<T> = Query(-1_146_230_120,
      latestUuid, driver, "UserMessage.sq", "latestUuid", """
  |SELECT uuid
  |  FROM UserMessages
  |  ORDER BY serverTimestamp DESC
  |  LIMIT 1
  """.trimMargin()) { cursor ->
    mapper(cursor.getBytes(0)?.let { database.userMessagesAdapter.uuidAdapter.decode(it) })
  }

  public override fun latestUuid(): Query<LatestUuid> = latestUuid(::LatestUuid)

  public override fun insert(
    uuid: UUID?,
    serverTimestamp: ZonedDateTime?,
    fromAccessCode: String?,
    toAccessCode: String?,
    isRead: Boolean?,
    type: String?,
    message: String?,
    imageURL: String?,
  ) {
    // The unique index on uuid makes a repeated message replace its earlier row.
    driver.execute(1_305_812_461, """
    |INSERT OR REPLACE
    |  INTO UserMessages(
    |    uuid, serverTimestamp, fromAccessCode, toAccessCode, isRead, type, message, imageURL
    |  )
    |  VALUES (?, ?, ?, ?, ?, ?, ?, ?)
    """.trimMargin(), 8) {
      bindBytes(1, uuid?.let { database.userMessagesAdapter.uuidAdapter.encode(it) })
      bindString(2, serverTimestamp?.let { database.userMessagesAdapter.serverTimestampAdapter.encode(it) })
      bindString(3, fromAccessCode)
      bindString(4, toAccessCode)
      // Stored as 1 or 0 so that mapRow's comparison with 1 reads it back; a null flag is written
      // as NULL.
      bindLong(5, isRead?.let { if (it) 1L else 0L })
      bindString(6, type)
      bindString(7, message)
      bindString(8, imageURL)
    }
    // Called after the write so that listening queries re-read the table. allQueries is passed as
    // a function, so the lists are read when notification happens rather than now.
    notifyQueries(1_305_812_461, ::allQueries)
  }

  /**
   * Marks only messages sent from fromAccessCode to toAccessCode, not the reverse direction. A
   * null argument binds NULL, which never matches with =, so nothing changes.
   */
  public override fun markAsReadWith(fromAccessCode: String?, toAccessCode: String?) {
    driver.execute(-772_409_318, """
    |UPDATE UserMessages
    |  SET isRead = 1
    |  WHERE fromAccessCode = ?
    |    AND toAccessCode = ?
    """.trimMargin(), 2) {
      bindString(1, fromAccessCode)
      bindString(2, toAccessCode)
    }
    notifyQueries(-772_409_318, ::allQueries)
  }

  /**
   * Matches messages where the current code is on one side and any listed code is on the other.
   * Each row goes through mapRow, so the meal columns are filled when the message has a meal
   * message.
   */
  public override fun <T : Any> getAllForAccessCodes(
    currentAccessCode: String?,
    accessCodes: Collection<String>,
    mapper: (
      UUID?,
      String,
      String,
      String,
      String,
      String,
      Boolean?,
      ZonedDateTime?,
      TimeSlotSql?,
      String?,
      LocalDate?,
    ) -> T,
  ): Query<T> = GetAllForAccessCodesQuery(currentAccessCode, accessCodes) { cursor ->
    mapRow(cursor, mapper)
  }

  public override fun getAllForAccessCodes(
    currentAccessCode: String?,
    accessCodes: Collection<String>
  ): Query<GetAllForAccessCodes> =
      getAllForAccessCodes(currentAccessCode, accessCodes, ::GetAllForAccessCodes)

  /**
   * Deletes every message row and then notifies all queries; this statement does not touch meal
   * message rows.
   */
  public override fun clear() {
    driver.execute(-1_498_207_533, """DELETE FROM UserMessages""", 0)
    notifyQueries(-1_498_207_533, ::allQueries)
  }

  public override fun <T : Any> getAllUnread(toAccessCode: String?, mapper: (
    UUID?,
    String,
    String,
    String,
    String,
    String,
    Boolean?,
    ZonedDateTime?,
    TimeSlotSql?,
    String?,
    LocalDate?,
  ) -> T): Query<T> = GetAllUnreadQuery(toAccessCode) { cursor -> mapRow(cursor, mapper) }

  public override fun getAllUnread(toAccessCode: String?): Query<GetAllUnread> =
      getAllUnread(toAccessCode, ::GetAllUnread)

  public override fun <T : Any> getUnread(
    toAccessCode: String?,
    limit: Long,
    mapper: (
      UUID?,
      String,
      String,
      String,
      String,
      String,
      Boolean?,
      ZonedDateTime?,
      TimeSlotSql?,
      String?,
      LocalDate?,
    ) -> T,
  ): Query<T> = GetUnreadQuery(toAccessCode, limit) { cursor -> mapRow(cursor, mapper) }

  public override fun getUnread(toAccessCode: String?, limit: Long): Query<GetUnread> =
      getUnread(toAccessCode, limit, ::GetUnread)

  /**
   * COUNT(*) always yields exactly one row, even when nothing matches, so !! on column 0 cannot
   * fail.
   */
  public override fun getCountWithAccessCode(fromAccessCode: String?, toAccessCode: String?):
      Query<Long> = GetCountWithAccessCodeQuery(fromAccessCode, toAccessCode) { cursor ->
    cursor.getLong(0)!!
  }

  /**
   * Counts unread messages from one sender to any recipient. Rows whose isRead is NULL are not
   * counted, since NULL = 0 is not true.
   */
  public override fun getUnreadCountFromAccessCode(fromAccessCode: String?): Query<Long> =
      GetUnreadCountFromAccessCodeQuery(fromAccessCode) { cursor -> cursor.getLong(0)!! }

  public override fun getUnreadCountFromAccessCodes(fromAccessCodes: Collection<String>):
      Query<Long> = GetUnreadCountFromAccessCodesQuery(fromAccessCodes) { cursor ->
    cursor.getLong(0)!!
  }

  /**
   * DISTINCT keeps one row per sender with at least one unread message. A NULL sender can appear
   * as one row, hence the nullable mapper argument.
   */
  public override fun <T : Any> getUnreadAccessCodes(mapper: (String?) -> T): Query<T> =
      Query(2_014_665_907, getUnreadAccessCodes, driver, "UserMessage.sq", "getUnreadAccessCodes",
      """
  |SELECT DISTINCT fromAccessCode
  |  FROM UserMessages
  |  WHERE isRead = 0
  """.trimMargin()) { cursor ->
    mapper(cursor.getString(0))
  }

  public override fun getUnreadAccessCodes(): Query<GetUnreadAccessCodes> =
      getUnreadAccessCodes(::GetUnreadAccessCodes)

  /**
   * Both codes are kept as fields because execute binds them again every time the query re-runs
   * after a notification.
   */
  private inner class GetWithQuery<out T : Any>(
    public val withAccessCode: String?,
    public val userAccessCode: String?,
    mapper: (SqlCursor) -> T
  ) : Query<T>(getWith, mapper) {
    /** Both directions of the conversation between the two access codes, oldest first. */
    public override fun execute(): SqlCursor = driver.executeQuery(-404_221_517, """
    |$SELECT_MESSAGES
    |  WHERE (UserMessages.fromAccessCode = ? AND UserMessages.toAccessCode = ?)
    |     OR (UserMessages.fromAccessCode = ? AND UserMessages.toAccessCode = ?)
    |  ORDER BY UserMessages.serverTimestamp ASC
    """.trimMargin(), 4) {
      // withAccessCode fills the first and fourth placeholders and userAccessCode the second and
      // third. For with A and user B, that matches A to B and B to A.
      bindString(1, withAccessCode)
      bindString(2, userAccessCode)
      bindString(3, userAccessCode)
      bindString(4, withAccessCode)
    }

    public override fun toString(): String = "UserMessage.sq:getWith"
  }

  private inner class GetWithUuidsQuery<out T : Any>(
    public val uuids: Collection<UUID?>,
    mapper: (SqlCursor) -> T
  ) : Query<T>(getWithUuids, mapper) {
    public override fun execute(): SqlCursor {
      // The SQL text depends on the number of uuids, so it has no cached identifier.
      val uuidsIndexes = createArguments(count = uuids.size)
      return driver.executeQuery(null, """
      |$SELECT_MESSAGES
      |  WHERE UserMessages.uuid IN $uuidsIndexes
      |  ORDER BY UserMessages.serverTimestamp ASC
      """.trimMargin(), uuids.size) {
        // Placeholders are numbered from 1, so the uuid at index 0 binds to 1. A null uuid binds
        // NULL, which IN never matches.
        uuids.forEachIndexed { index, uuid ->
          bindBytes(index + 1, uuid?.let { database.userMessagesAdapter.uuidAdapter.encode(it) })
        }
      }
    }

    public override fun toString(): String = "UserMessage.sq:getWithUuids"
  }

  private inner class GetAllForAccessCodesQuery<out T : Any>(
    public val currentAccessCode: String?,
    public val accessCodes: Collection<String>,
    mapper: (SqlCursor) -> T
  ) : Query<T>(getAllForAccessCodes, mapper) {
    /** Messages between the current user and any of the access codes, either way, oldest first. */
    public override fun execute(): SqlCursor {
      // The same placeholder list appears twice in the SQL, once per direction, giving 2n + 2
      // arguments in all.
      val accessCodesIndexes = createArguments(count = accessCodes.size)
      return driver.executeQuery(null, """
      |$SELECT_MESSAGES
      |  WHERE (UserMessages.fromAccessCode = ? AND UserMessages.toAccessCode IN $accessCodesIndexes)
      |     OR (UserMessages.toAccessCode = ? AND UserMessages.fromAccessCode IN $accessCodesIndexes)
      |  ORDER BY UserMessages.serverTimestamp ASC
      """.trimMargin(), 2 * accessCodes.size + 2) {
        // Binding follows the placeholders' textual order. For current C and codes X, Y, it binds
        // C, X, Y, C, X, Y: six arguments, matching 2 * 2 + 2.
        var index = 1
        bindString(index++, currentAccessCode)
        for (accessCode in accessCodes) bindString(index++, accessCode)
        bindString(index++, currentAccessCode)
        for (accessCode in accessCodes) bindString(index++, accessCode)
      }
    }

    public override fun toString(): String = "UserMessage.sq:getAllForAccessCodes"
  }

  private inner class GetAllUnreadQuery<out T : Any>(
    public val toAccessCode: String?,
    mapper: (SqlCursor) -> T
  ) : Query<T>(getAllUnread, mapper) {
    /**
     * Unlike getUnread, this has no LIMIT and orders oldest first, so it returns every unread
     * message sent to the code.
     */
    public override fun execute(): SqlCursor = driver.executeQuery(1_733_160_291, """
    |$SELECT_MESSAGES
    |  WHERE UserMessages.toAccessCode = ?
    |    AND UserMessages.isRead = 0
    |  ORDER BY UserMessages.serverTimestamp ASC
    """.trimMargin(), 1) {
      bindString(1, toAccessCode)
    }

    public override fun toString(): String = "UserMessage.sq:getAllUnread"
  }

  private inner class GetUnreadQuery<out T : Any>(
    public val toAccessCode: String?,
    public val limit: Long,
    mapper: (SqlCursor) -> T
  ) : Query<T>(getUnread, mapper) {
    /** The newest unread messages first, at most limit of them. */
    public override fun execute(): SqlCursor = driver.executeQuery(-1_921_905_044, """
    |$SELECT_MESSAGES
    |  WHERE UserMessages.toAccessCode = ?
    |    AND UserMessages.isRead = 0
    |  ORDER BY UserMessages.serverTimestamp DESC
    |  LIMIT ?
    """.trimMargin(), 2) {
      bindString(1, toAccessCode)
      // The limit is bound as a parameter, so the same cached statement serves any limit. In
      // SQLite a negative limit means no upper bound.
      bindLong(2, limit)
    }

    public override fun toString(): String = "UserMessage.sq:getUnread"
  }

  private inner class GetCountWithAccessCodeQuery<out T : Any>(
    public val fromAccessCode: String?,
    public val toAccessCode: String?,
    mapper: (SqlCursor) -> T
  ) : Query<T>(getCountWithAccessCode, mapper) {
    /**
     * Counts messages in one direction only, read or unread.
     */
    public override fun execute(): SqlCursor = driver.executeQuery(688_517_903, """
    |SELECT COUNT(*)
    |  FROM UserMessages
    |  WHERE fromAccessCode = ?
    |    AND toAccessCode = ?
    """.trimMargin(), 2) {
      bindString(1, fromAccessCode)
      bindString(2, toAccessCode)
    }

    public override fun toString(): String = "UserMessage.sq:getCountWithAccessCode"
  }

  private inner class GetUnreadCountFromAccessCodeQuery<out T : Any>(
    public val fromAccessCode: String?,
    mapper: (SqlCursor) -> T
  ) : Query<T>(getUnreadCountFromAccessCode, mapper) {
    public override fun execute(): SqlCursor = driver.executeQuery(-95_371_264, """
    |SELECT COUNT(*)
    |  FROM UserMessages
    |  WHERE fromAccessCode = ?
    |    AND isRead = 0
    """.trimMargin(), 1) {
      bindString(1, fromAccessCode)
    }

    public override fun toString(): String = "UserMessage.sq:getUnreadCountFromAccessCode"
  }

  private inner class GetUnreadCountFromAccessCodesQuery<out T : Any>(
    public val fromAccessCodes: Collection<String>,
    mapper: (SqlCursor) -> T
  ) : Query<T>(getUnreadCountFromAccessCodes, mapper) {
    public override fun execute(): SqlCursor {
      val fromAccessCodesIndexes = createArguments(count = fromAccessCodes.size)
      return driver.executeQuery(null, """
      |SELECT COUNT(*)
      |  FROM UserMessages
      |  WHERE fromAccessCode IN $fromAccessCodesIndexes
      |    AND isRead = 0
      """.trimMargin(), fromAccessCodes.size) {
        // Each code binds to its position plus one, in the collection's iteration order.
        fromAccessCodes.forEachIndexed { index, accessCode -> bindString(index + 1, accessCode) }
      }
    }

    public override fun toString(): String = "UserMessage.sq:getUnreadCountFromAccessCodes"
  }

  /**
   * SELECT_MESSAGES is only spliced into strings that call trimMargin, which also strips the
   * leading bars of its own lines. Because of the LEFT JOIN, a message linked to several meal rows
   * comes back once per meal row.
   */
  private companion object {
    /** The eleven columns every message row is read with, in the mapper's order. */
    const val SELECT_MESSAGES = """SELECT UserMessages.uuid,
    |    COALESCE(UserMessages.fromAccessCode, ''), COALESCE(UserMessages.toAccessCode, ''),
    |    COALESCE(UserMessages.type, ''), COALESCE(UserMessages.message, ''),
    |    COALESCE(UserMessages.imageURL, ''), UserMessages.isRead, UserMessages.serverTimestamp,
    |    UserMealMessages.timeslot, UserMealMessages.accessCode, UserMealMessages.mealDate
    |  FROM UserMessages
    |  LEFT JOIN UserMealMessages ON UserMealMessages.userMessageUuid = UserMessages.uuid"""
  }
}
