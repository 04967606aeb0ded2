/*
 * Reads and writes rows of the UserEventSql table through a SqlDriver, turning each result row
 * into either a caller-supplied value or a UserEventSql. Each read method builds a Query whose
 * execute() runs SQL with its arguments encoded by the adapters on database.userEventSqlAdapter,
 * and whose mapper decodes the ten selected columns in a fixed order. Each query kind keeps its
 * live Query objects in its own copy-on-write list. insert, delete and clear write through the
 * driver and then call notifyQueries over all seven lists, so queries with listeners re-run.
 * Timestamps and the type are stored as strings and the uuid as bytes, so every bound argument
 * goes through the same adapter that decodes its column.
 */
package com.solveren.main.data.sql.Coach

import com.solveren.main.data.sql.UserEventSql
import com.solveren.main.data.sql.UserEventSqlQueries
import com.solveren.repository.userevents.UserEventSqlType
import com.solveren.repository.userevents.UserEventUuid
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList
import java.time.Instant
import java.time.ZoneOffset
import java.time.ZonedDateTime

/**
 * The suppressed name shadowing comes from the mapping lambdas, whose parameter type hides the
 * method's own type argument.
 */
@Suppress("NAME_SHADOWING", "PROPERTY_EXTENSION_NAME")
internal class UserEventSqlQueriesImpl(
  private val database: MainDatabaseImpl,
  private val driver: SqlDriver
) : TransacterImpl(driver), UserEventSqlQueries {
  /**
   * Holds the allBetweenTimestampsWithType queries that have listeners; the Query base class adds
   * to and removes from it, and the write methods read it when notifying. The other list fields
   * below play the same role for the query kind they share a name with.
   */
  internal val allBetweenTimestampsWithType: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Nothing runs here; the returned Query executes AllBetweenTimestampsWithTypeQuery's SQL when
   * asked for results. The mapper reads columns 0 to 9 in that SELECT's order. Each non-payload
   * column is forced with !!, so a NULL there throws, while payload at index 9 may be null.
   */
  public override fun <T : Any> allBetweenTimestampsWithType(
    afterTimestamp: Instant,
    beforeTimestamp: Instant,
    type: UserEventSqlType,
    mapper: (Long, UserEventUuid, ZonedDateTime, Instant, ZoneOffset, UserEventSqlType, ZonedDateTime, Instant, ZoneOffset, String?) -> T
  ): Query<T> = AllBetweenTimestampsWithTypeQuery(afterTimestamp, beforeTimestamp, type) { cursor
      ->
    mapper(
      cursor.getLong(0)!!,
      database.userEventSqlAdapter.uuidAdapter.decode(cursor.getBytes(1)!!),
      database.userEventSqlAdapter.timestampAdapter.decode(cursor.getString(2)!!),
      database.userEventSqlAdapter.timestampUtcAdapter.decode(cursor.getString(3)!!),
      database.userEventSqlAdapter.timestampOffsetAdapter.decode(cursor.getString(4)!!),
      database.userEventSqlAdapter.typeAdapter.decode(cursor.getString(5)!!),
      database.userEventSqlAdapter.timeCreatedAdapter.decode(cursor.getString(6)!!),
      database.userEventSqlAdapter.timeCreatedUtcAdapter.decode(cursor.getString(7)!!),
      database.userEventSqlAdapter.timeCreatedOffsetAdapter.decode(cursor.getString(8)!!),
      cursor.getString(9)
    )
  }

  /**
   * Overload that passes a mapper building UserEventSql, with the arguments in the same order as
   * the columns.
   */
  public override fun allBetweenTimestampsWithType(
    afterTimestamp: Instant,
    beforeTimestamp: Instant,
    type: UserEventSqlType
  ): Query<UserEventSql> = allBetweenTimestampsWithType(afterTimestamp, beforeTimestamp, type) {
      // Inside this lambda type is the decoded column, not the filter argument; the type = ?
      // filter makes the two equal for every returned row.
      id, uuid, timestamp, timestampUtc, timestampOffset, type, timeCreated, timeCreatedUtc,
      timeCreatedOffset, payload ->
    UserEventSql(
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

  /**
   * Listener list for allBetweenTimestamps queries.
   */
  internal val allBetweenTimestamps: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Same column decoding as the typed variant; only the filter in AllBetweenTimestampsQuery
   * differs.
   */
  public override fun <T : Any> allBetweenTimestamps(
    afterTimestamp: Instant,
    beforeTimestamp: Instant,
    mapper: (Long, UserEventUuid, ZonedDateTime, Instant, ZoneOffset, UserEventSqlType, ZonedDateTime, Instant, ZoneOffset, String?) -> T
  ): Query<T> = AllBetweenTimestampsQuery(afterTimestamp, beforeTimestamp) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      database.userEventSqlAdapter.uuidAdapter.decode(cursor.getBytes(1)!!),
      database.userEventSqlAdapter.timestampAdapter.decode(cursor.getString(2)!!),
      database.userEventSqlAdapter.timestampUtcAdapter.decode(cursor.getString(3)!!),
      database.userEventSqlAdapter.timestampOffsetAdapter.decode(cursor.getString(4)!!),
      database.userEventSqlAdapter.typeAdapter.decode(cursor.getString(5)!!),
      database.userEventSqlAdapter.timeCreatedAdapter.decode(cursor.getString(6)!!),
      database.userEventSqlAdapter.timeCreatedUtcAdapter.decode(cursor.getString(7)!!),
      database.userEventSqlAdapter.timeCreatedOffsetAdapter.decode(cursor.getString(8)!!),
      cursor.getString(9)
    )
  }

  /**
   * Rows arrive in whatever order SQLite yields, because this query's SQL has no ORDER BY.
   */
  public override fun allBetweenTimestamps(afterTimestamp: Instant,
      beforeTimestamp: Instant): Query<UserEventSql> = allBetweenTimestamps(afterTimestamp,
      beforeTimestamp) { id, uuid, timestamp, timestampUtc, timestampOffset, type, timeCreated,
      timeCreatedUtc, timeCreatedOffset, payload ->
    UserEventSql(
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

  /**
   * Listener list for allSinceTimestampWithType queries.
   */
  internal val allSinceTimestampWithType: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Rows come back ascending by timestampUtc, as sorted in AllSinceTimestampWithTypeQuery.
   */
  public override fun <T : Any> allSinceTimestampWithType(
    afterTimestamp: Instant,
    type: UserEventSqlType,
    mapper: (Long, UserEventUuid, ZonedDateTime, Instant, ZoneOffset, UserEventSqlType, ZonedDateTime, Instant, ZoneOffset, String?) -> T
  ): Query<T> = AllSinceTimestampWithTypeQuery(afterTimestamp, type) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      database.userEventSqlAdapter.uuidAdapter.decode(cursor.getBytes(1)!!),
      database.userEventSqlAdapter.timestampAdapter.decode(cursor.getString(2)!!),
      database.userEventSqlAdapter.timestampUtcAdapter.decode(cursor.getString(3)!!),
      database.userEventSqlAdapter.timestampOffsetAdapter.decode(cursor.getString(4)!!),
      database.userEventSqlAdapter.typeAdapter.decode(cursor.getString(5)!!),
      database.userEventSqlAdapter.timeCreatedAdapter.decode(cursor.getString(6)!!),
      database.userEventSqlAdapter.timeCreatedUtcAdapter.decode(cursor.getString(7)!!),
      database.userEventSqlAdapter.timeCreatedOffsetAdapter.decode(cursor.getString(8)!!),
      cursor.getString(9)
    )
  }

  public override fun allSinceTimestampWithType(afterTimestamp: Instant,
      type: UserEventSqlType): Query<UserEventSql> = allSinceTimestampWithType(afterTimestamp, type) {
      // Here too type is the column value, equal to the filter argument for each row the SQL
      // returns.
      id, uuid, timestamp, timestampUtc, timestampOffset, type, timeCreated, timeCreatedUtc,
      timeCreatedOffset, payload ->
    UserEventSql(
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

  /**
   * Listener list for allSinceTimestamp queries.
   */
  internal val allSinceTimestamp: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Matches every row at or after afterTimestamp, in ascending order, with no upper bound.
   */
  public override fun <T : Any> allSinceTimestamp(
    afterTimestamp: Instant,
    mapper: (Long, UserEventUuid, ZonedDateTime, Instant, ZoneOffset, UserEventSqlType, ZonedDateTime, Instant, ZoneOffset, String?) -> T
  ): Query<T> = AllSinceTimestampQuery(afterTimestamp) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      database.userEventSqlAdapter.uuidAdapter.decode(cursor.getBytes(1)!!),
      database.userEventSqlAdapter.timestampAdapter.decode(cursor.getString(2)!!),
      database.userEventSqlAdapter.timestampUtcAdapter.decode(cursor.getString(3)!!),
      database.userEventSqlAdapter.timestampOffsetAdapter.decode(cursor.getString(4)!!),
      database.userEventSqlAdapter.typeAdapter.decode(cursor.getString(5)!!),
      database.userEventSqlAdapter.timeCreatedAdapter.decode(cursor.getString(6)!!),
      database.userEventSqlAdapter.timeCreatedUtcAdapter.decode(cursor.getString(7)!!),
      database.userEventSqlAdapter.timeCreatedOffsetAdapter.decode(cursor.getString(8)!!),
      cursor.getString(9)
    )
  }

  /**
   * UserEventSql form of allSinceTimestamp, using the same column order.
   */
  public override fun allSinceTimestamp(afterTimestamp: Instant): Query<UserEventSql> =
      allSinceTimestamp(afterTimestamp) { id, uuid, timestamp, timestampUtc, timestampOffset, type,
      timeCreated, timeCreatedUtc, timeCreatedOffset, payload ->
    UserEventSql(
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

  /**
   * Unlike the other lists, this one goes straight to the Query factory below, since latest takes
   * no arguments and needs no inner class.
   */
  internal val latest: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Runs a fixed statement under a constant identifier, so the driver can reuse one prepared
   * statement. LIMIT 1 gives at most one row, the one with the greatest encoded timestampUtc. An
   * empty table gives an empty result, and the SQL does not fix which row is returned when several
   * tie on timestampUtc.
   */
  public override fun <T : Any> latest(
    mapper: (Long, UserEventUuid, ZonedDateTime, Instant, ZoneOffset, UserEventSqlType, ZonedDateTime, Instant, ZoneOffset, String?) -> T
  ): Query<T> = Query(-1369283695, latest, driver, "UserEventSql.sq", "latest", """
  |SELECT id, uuid, timestamp, timestampUtc, timestampOffset, type, timeCreated, timeCreatedUtc, timeCreatedOffset, payload
  |  FROM UserEventSql
  |  ORDER BY timestampUtc DESC
  |  LIMIT 1
  """.trimMargin()) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      database.userEventSqlAdapter.uuidAdapter.decode(cursor.getBytes(1)!!),
      database.userEventSqlAdapter.timestampAdapter.decode(cursor.getString(2)!!),
      database.userEventSqlAdapter.timestampUtcAdapter.decode(cursor.getString(3)!!),
      database.userEventSqlAdapter.timestampOffsetAdapter.decode(cursor.getString(4)!!),
      database.userEventSqlAdapter.typeAdapter.decode(cursor.getString(5)!!),
      database.userEventSqlAdapter.timeCreatedAdapter.decode(cursor.getString(6)!!),
      database.userEventSqlAdapter.timeCreatedUtcAdapter.decode(cursor.getString(7)!!),
      database.userEventSqlAdapter.timeCreatedOffsetAdapter.decode(cursor.getString(8)!!),
      cursor.getString(9)
    )
  }

  /**
   * UserEventSql form of latest.
   */
  public override fun latest(): Query<UserEventSql> = latest { id, uuid, timestamp, timestampUtc,
      timestampOffset, type, timeCreated, timeCreatedUtc, timeCreatedOffset, payload ->
    UserEventSql(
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

  /**
   * Listener list for latestOfTypeSinceDate queries.
   */
  internal val latestOfTypeSinceDate: MutableList<Query<*>> = copyOnWriteList()

  /**
   * At most one row: the newest of the given type at or after afterTimestamp. For example, events
   * of that type at 09:00 and 10:30 with afterTimestamp 10:00 give the 10:30 row, and
   * afterTimestamp 11:00 gives nothing.
   */
  public override fun <T : Any> latestOfTypeSinceDate(
    afterTimestamp: Instant,
    type: UserEventSqlType,
    mapper: (Long, UserEventUuid, ZonedDateTime, Instant, ZoneOffset, UserEventSqlType, ZonedDateTime, Instant, ZoneOffset, String?) -> T
  ): Query<T> = LatestOfTypeSinceDateQuery(afterTimestamp, type) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      database.userEventSqlAdapter.uuidAdapter.decode(cursor.getBytes(1)!!),
      database.userEventSqlAdapter.timestampAdapter.decode(cursor.getString(2)!!),
      database.userEventSqlAdapter.timestampUtcAdapter.decode(cursor.getString(3)!!),
      database.userEventSqlAdapter.timestampOffsetAdapter.decode(cursor.getString(4)!!),
      database.userEventSqlAdapter.typeAdapter.decode(cursor.getString(5)!!),
      database.userEventSqlAdapter.timeCreatedAdapter.decode(cursor.getString(6)!!),
      database.userEventSqlAdapter.timeCreatedUtcAdapter.decode(cursor.getString(7)!!),
      database.userEventSqlAdapter.timeCreatedOffsetAdapter.decode(cursor.getString(8)!!),
      cursor.getString(9)
    )
  }

  public override fun latestOfTypeSinceDate(afterTimestamp: Instant,
      type: UserEventSqlType): Query<UserEventSql> = latestOfTypeSinceDate(afterTimestamp, type) {
      // As in the other typed overloads, the lambda's type is the decoded column, equal to the
      // argument by the filter.
      id, uuid, timestamp, timestampUtc, timestampOffset, type, timeCreated, timeCreatedUtc,
      timeCreatedOffset, payload ->
    UserEventSql(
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

  /**
   * Listener list for latestOfTypes queries.
   */
  internal val latestOfTypes: MutableList<Query<*>> = copyOnWriteList()

  /**
   * The single newest row whose type is any of the given types, decoded in the same column order
   * as the other queries.
   */
  public override fun <T : Any> latestOfTypes(types: Collection<UserEventSqlType>,
      mapper: (Long, UserEventUuid, ZonedDateTime, Instant, ZoneOffset, UserEventSqlType,
      ZonedDateTime, Instant, ZoneOffset, String?) -> T): Query<T> = LatestOfTypesQuery(types) {
      cursor ->
    mapper(
      cursor.getLong(0)!!,
      database.userEventSqlAdapter.uuidAdapter.decode(cursor.getBytes(1)!!),
      database.userEventSqlAdapter.timestampAdapter.decode(cursor.getString(2)!!),
      database.userEventSqlAdapter.timestampUtcAdapter.decode(cursor.getString(3)!!),
      database.userEventSqlAdapter.timestampOffsetAdapter.decode(cursor.getString(4)!!),
      database.userEventSqlAdapter.typeAdapter.decode(cursor.getString(5)!!),
      database.userEventSqlAdapter.timeCreatedAdapter.decode(cursor.getString(6)!!),
      database.userEventSqlAdapter.timeCreatedUtcAdapter.decode(cursor.getString(7)!!),
      database.userEventSqlAdapter.timeCreatedOffsetAdapter.decode(cursor.getString(8)!!),
      cursor.getString(9)
    )
  }

  /**
   * UserEventSql form of latestOfTypes.
   */
  public override fun latestOfTypes(types: Collection<UserEventSqlType>): Query<UserEventSql> =
      latestOfTypes(types) { id, uuid, timestamp, timestampUtc, timestampOffset, type, timeCreated,
      timeCreatedUtc, timeCreatedOffset, payload ->
    UserEventSql(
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

  /**
   * Removes every row, then notifies all seven query kinds.
   */
  public override fun clear() {
    // There are no arguments, so the parameter count is 0 and no binder lambda is passed.
    driver.execute(502020355, """DELETE FROM UserEventSql""", 0)
    // notifyQueries evaluates this lambda, so the concatenated list holds whichever queries have
    // listeners at that moment. Inside a transaction, TransacterImpl keeps the lambda under this
    // identifier until the transaction ends, so repeated writes with one identifier in one
    // transaction notify once.
    notifyQueries(502020355, { database.userEventSqlQueries.latest +
          database.userEventSqlQueries.latestOfTypes + database.userEventSqlQueries.allBetweenTimestampsWithType +
          database.userEventSqlQueries.latestOfTypeSinceDate +
          database.userEventSqlQueries.allBetweenTimestamps +
          database.userEventSqlQueries.allSinceTimestampWithType + database.userEventSqlQueries.allSinceTimestamp })
  }

  /**
   * Deletes every row whose uuid appears in uuids; the match is on the encoded bytes.
   */
  override fun delete(uuids: Collection<UserEventUuid>) {
    // createArguments yields one placeholder per element, so three uuids give "(?, ?, ?)" and the
    // SQL text changes with the collection size.
    val uuidsIndexes = createArguments(count = uuids.size)
    // The identifier is null because the text depends on the size, so no single cached statement
    // fits every call. The declared parameter count is uuids.size.
    driver.execute(null, """DELETE FROM UserEventSql WHERE uuid IN $uuidsIndexes""", uuids.size) {
          // Placeholders are numbered from 1, hence index + 1. The binding walks the collection in
          // its iteration order, so the number bound must equal the count used to build the
          // placeholders.
          uuids.forEachIndexed { index, parameter ->
      bindBytes(index + 1, database.userEventSqlAdapter.uuidAdapter.encode(parameter))
    }
        }
    // Notifies all seven lists even when no row matched.
    notifyQueries(-1594861131, { database.userEventSqlQueries.latest +
          database.userEventSqlQueries.latestOfTypes + database.userEventSqlQueries.allBetweenTimestampsWithType +
          database.userEventSqlQueries.latestOfTypeSinceDate +
          database.userEventSqlQueries.allBetweenTimestamps +
          database.userEventSqlQueries.allSinceTimestampWithType + database.userEventSqlQueries.allSinceTimestamp })
  }

  /**
   * Writes one event. id is not bound, so its value comes from the table definition.
   */
  override fun insert(
    uuid: UserEventUuid,
    timestamp: ZonedDateTime,
    timestampUtc: Instant,
    timestampOffset: ZoneOffset,
    type: UserEventSqlType,
    timeCreated: ZonedDateTime,
    timeCreatedUtc: Instant,
    timeCreatedOffset: ZoneOffset,
    payload: String?) {
    // With OR REPLACE, SQLite deletes a row that would break a uniqueness constraint of the table
    // and inserts the new one instead of failing.
    driver.execute(-1443195197, """
        |INSERT OR REPLACE
        |  INTO UserEventSql(uuid, timestamp, timestampUtc, timestampOffset, type, timeCreated, timeCreatedUtc, timeCreatedOffset, payload)
        |  VALUES (?, ?, ?, ?, ?, ?, ?,  ?, ?)
        """.trimMargin(), 9) {
          // The uuid is stored as bytes, the same encoding that delete compares against.
          bindBytes(1, database.userEventSqlAdapter.uuidAdapter.encode(uuid))
          bindString(2, database.userEventSqlAdapter.timestampAdapter.encode(timestamp))
          // The encoded UTC instant is what every range filter and ordering compares, so it must
          // be written with timestampUtcAdapter.
          bindString(3, database.userEventSqlAdapter.timestampUtcAdapter.encode(timestampUtc))
          bindString(4, database.userEventSqlAdapter.timestampOffsetAdapter.encode(timestampOffset))
          bindString(5, database.userEventSqlAdapter.typeAdapter.encode(type))
          bindString(6, database.userEventSqlAdapter.timeCreatedAdapter.encode(timeCreated))
          bindString(7, database.userEventSqlAdapter.timeCreatedUtcAdapter.encode(timeCreatedUtc))
          bindString(8, database.userEventSqlAdapter.timeCreatedOffsetAdapter.encode(timeCreatedOffset))
          // payload is bound as is; null stores SQL NULL, which the readers accept at column 9.
          bindString(9, payload)
        }
    // Uses the same seven lists as clear and delete, under this statement's identifier.
    notifyQueries(-1443195197, { database.userEventSqlQueries.latest +
          database.userEventSqlQueries.latestOfTypes + database.userEventSqlQueries.allBetweenTimestampsWithType +
          database.userEventSqlQueries.latestOfTypeSinceDate +
          database.userEventSqlQueries.allBetweenTimestamps +
          database.userEventSqlQueries.allSinceTimestampWithType + database.userEventSqlQueries.allSinceTimestamp })
  }

  /**
   * The arguments are held as fields, so every re-execution after a change notification binds the
   * same range and type.
   */
  private inner class AllBetweenTimestampsWithTypeQuery<out T : Any>(
    public val afterTimestamp: Instant,
    public val beforeTimestamp: Instant,
    public val type: UserEventSqlType,
    mapper: (SqlCursor) -> T
  ) : Query<T>(allBetweenTimestampsWithType, mapper) {
    /**
     * Both bounds are inclusive: with after 10:00 and before 11:00, an event at exactly 11:00 is
     * returned. The comparison is on encoded text, so it follows time order only as far as
     * timestampUtcAdapter's strings sort in time order.
     */
    override fun execute(): SqlCursor = driver.executeQuery(-1201396114, """
    |SELECT id, uuid, timestamp, timestampUtc, timestampOffset, type, timeCreated, timeCreatedUtc, timeCreatedOffset, payload
    |  FROM UserEventSql
    |  WHERE timestampUtc >= ?
    |    AND timestampUtc <= ?
    |    AND type = ?
    """.trimMargin(), 3) {
          // Both bounds use the column's own adapter, so they compare like the stored values.
          bindString(1, database.userEventSqlAdapter.timestampUtcAdapter.encode(afterTimestamp))
          bindString(2, database.userEventSqlAdapter.timestampUtcAdapter.encode(beforeTimestamp))
          bindString(3, database.userEventSqlAdapter.typeAdapter.encode(type))
        }

    /**
     * The label shown when the query is printed.
     */
    override fun toString(): String = "UserEventSql.sq:allBetweenTimestampsWithType"
  }

  /**
   * The same inclusive range as the typed variant, with no type condition.
   */
  private inner class AllBetweenTimestampsQuery<out T : Any>(
    public val afterTimestamp: Instant,
    public val beforeTimestamp: Instant,
    mapper: (SqlCursor) -> T
  ) : Query<T>(allBetweenTimestamps, mapper) {
    /**
     * If afterTimestamp is later than beforeTimestamp, no row can meet both conditions and the
     * result is empty.
     */
    override fun execute(): SqlCursor = driver.executeQuery(-223416530, """
    |SELECT id, uuid, timestamp, timestampUtc, timestampOffset, type, timeCreated, timeCreatedUtc, timeCreatedOffset, payload
    |  FROM UserEventSql
    |  WHERE timestampUtc >= ?
    |    AND timestampUtc <= ?
    """.trimMargin(), 2) {
          bindString(1, database.userEventSqlAdapter.timestampUtcAdapter.encode(afterTimestamp))
          bindString(2, database.userEventSqlAdapter.timestampUtcAdapter.encode(beforeTimestamp))
        }

    /**
     * The label shown when the query is printed.
     */
    override fun toString(): String = "UserEventSql.sq:allBetweenTimestamps"
  }

  /**
   * The lower bound and type are kept for every re-execution.
   */
  private inner class AllSinceTimestampWithTypeQuery<out T : Any>(
    public val afterTimestamp: Instant,
    public val type: UserEventSqlType,
    mapper: (SqlCursor) -> T
  ) : Query<T>(allSinceTimestampWithType, mapper) {
    /**
     * Ascending order returns the oldest matching event first.
     */
    override fun execute(): SqlCursor = driver.executeQuery(153400051, """
    |SELECT id, uuid, timestamp, timestampUtc, timestampOffset, type, timeCreated, timeCreatedUtc, timeCreatedOffset, payload
    |  FROM UserEventSql
    |  WHERE timestampUtc >= ?
    |    AND type = ?
    |  ORDER BY timestampUtc
    """.trimMargin(), 2) {
          bindString(1, database.userEventSqlAdapter.timestampUtcAdapter.encode(afterTimestamp))
          bindString(2, database.userEventSqlAdapter.typeAdapter.encode(type))
        }

    /**
     * The label shown when the query is printed.
     */
    override fun toString(): String = "UserEventSql.sq:allSinceTimestampWithType"
  }

  /**
   * Only the lower bound is kept, since this query has no type or upper limit.
   */
  private inner class AllSinceTimestampQuery<out T : Any>(
    public val afterTimestamp: Instant,
    mapper: (SqlCursor) -> T
  ) : Query<T>(allSinceTimestamp, mapper) {
    /**
     * This is the same filter as allSinceTimestampWithType without the type condition, and it is
     * also ascending.
     */
    override fun execute(): SqlCursor = driver.executeQuery(1767035059, """
    |SELECT id, uuid, timestamp, timestampUtc, timestampOffset, type, timeCreated, timeCreatedUtc, timeCreatedOffset, payload
    |  FROM UserEventSql
    |  WHERE timestampUtc >= ?
    |  ORDER BY timestampUtc
    """.trimMargin(), 1) {
          bindString(1, database.userEventSqlAdapter.timestampUtcAdapter.encode(afterTimestamp))
        }

    /**
     * The label shown when the query is printed.
     */
    override fun toString(): String = "UserEventSql.sq:allSinceTimestamp"
  }

  /**
   * Backs latestOfTypeSinceDate and re-binds its two arguments on each run.
   */
  private inner class LatestOfTypeSinceDateQuery<out T : Any>(
    public val afterTimestamp: Instant,
    public val type: UserEventSqlType,
    mapper: (SqlCursor) -> T
  ) : Query<T>(latestOfTypeSinceDate, mapper) {
    /**
     * SQLite accepts == as the same test as =. Descending order with LIMIT 1 keeps only the newest
     * match.
     */
    override fun execute(): SqlCursor = driver.executeQuery(-386698362, """
    |SELECT id, uuid, timestamp, timestampUtc, timestampOffset, type, timeCreated, timeCreatedUtc, timeCreatedOffset, payload
    |  FROM UserEventSql
    |  WHERE timestampUtc >= ?
    |  AND type == ?
    |  ORDER BY timestampUtc DESC
    |  LIMIT 1
    """.trimMargin(), 2) {
          bindString(1, database.userEventSqlAdapter.timestampUtcAdapter.encode(afterTimestamp))
          bindString(2, database.userEventSqlAdapter.typeAdapter.encode(type))
        }

    /**
     * The label shown when the query is printed.
     */
    override fun toString(): String = "UserEventSql.sq:latestOfTypeSinceDate"
  }

  /**
   * The types collection is kept and read again at every execute, so its size at run time decides
   * the placeholder count.
   */
  private inner class LatestOfTypesQuery<out T : Any>(
    public val types: Collection<UserEventSqlType>,
    mapper: (SqlCursor) -> T
  ) : Query<T>(latestOfTypes, mapper) {
    override fun execute(): SqlCursor {
      // The placeholder list is built inside execute, so its count matches types.size at the time
      // of each run.
      val typesIndexes = createArguments(count = types.size)
      // The identifier is null because the IN list changes the SQL text. The newest row across all
      // listed types is returned: with type A at 09:00 and type B at 10:00, the B row comes back.
      return driver.executeQuery(null, """
      |SELECT id, uuid, timestamp, timestampUtc, timestampOffset, type, timeCreated, timeCreatedUtc, timeCreatedOffset, payload
      |  FROM UserEventSql
      |  WHERE type IN $typesIndexes
      |  ORDER BY timestampUtc DESC
      |  LIMIT 1
      """.trimMargin(), types.size) {
            // Binds each type's encoded string at index + 1, in the collection's iteration order.
            types.forEachIndexed { index, parameter ->
        bindString(index + 1, database.userEventSqlAdapter.typeAdapter.encode(parameter))
      }
          }
    }

    /**
     * The label shown when the query is printed.
     */
    override fun toString(): String = "UserEventSql.sq:latestOfTypes"
  }
}
