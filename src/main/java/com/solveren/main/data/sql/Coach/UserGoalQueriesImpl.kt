/*
 * Stores and reads user goal rows in a SQLite table, with every column converted through the
 * adapters in database.userGoalAdapter on the way in and on the way out. Writes go through upsert,
 * clear and delete. Reads go through two queries that return at most one row, the newest inside an
 * inclusive date range. Each query object registers itself in one of two listener lists, and every
 * write notifies both lists so that live queries run again. Encode and decode for a column must
 * stay inverse, or rows will not read back as written.
 */
package com.solveren.main.data.sql.Coach

import com.solveren.goal.data.UserGoalSqlType
import com.solveren.goal.data.UserGoalUuid
import com.solveren.main.data.sql.UserGoal
import com.solveren.main.data.sql.UserGoalQueries
import com.solveren.program.ProgramId
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.db.SqlPreparedStatement
import com.squareup.sqldelight.internal.copyOnWriteList
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.ZonedDateTime

internal class UserGoalQueriesImpl(
    private val database: MainDatabaseImpl,
    private val driver: SqlDriver
) : TransacterImpl(driver), UserGoalQueries {
    /**
     * Live GetLatestQuery instances register here through the Query constructor, and notifyQueries
     * walks this list after each write. It shares its name with the getLatest methods, which
     * Kotlin allows for a property and a function.
     */
    internal val getLatest: MutableList<Query<*>> = copyOnWriteList()

    /**
     * Holds the listeners for GetLatestByTypeQuery, filled and notified the same way as getLatest.
     */
    internal val getLatestByType: MutableList<Query<*>> = copyOnWriteList()

    /**
     * The cursor indexes 0 to 11 follow the SELECT column order in GetLatestQuery, so changing one
     * means changing the other. A NULL in any column throws at its !!. isActive reads true only
     * for a stored 1L, so a stored 0 or any other number reads false.
     */
    public override fun <T : Any> getLatest(
        beforeDateInclusive: LocalDate,
        afterDateInclusive: LocalDate,
        mapper: (
            uuid: UserGoalUuid,
            programUuid: ProgramId,
            date: LocalDate,
            type: UserGoalSqlType,
            payload: String,
            timeCreated: ZonedDateTime,
            timeCreatedUtc: Instant,
            timeCreatedOffset: ZoneOffset,
            timeUpdated: ZonedDateTime,
            timeUpdatedUtc: Instant,
            timeUpdatedOffset: ZoneOffset,
            isActive: Boolean
        ) -> T
    ): Query<T> = GetLatestQuery(beforeDateInclusive, afterDateInclusive) { __cursor ->
        mapper(
            database.userGoalAdapter.uuidAdapter.decode(__cursor.getBytes(0)!!),
            database.userGoalAdapter.programUuidAdapter.decode(__cursor.getBytes(1)!!),
            database.userGoalAdapter.dateAdapter.decode(__cursor.getString(2)!!),
            database.userGoalAdapter.typeAdapter.decode(__cursor.getString(3)!!),
            __cursor.getString(4)!!,
            database.userGoalAdapter.timeCreatedAdapter.decode(__cursor.getString(5)!!),
            database.userGoalAdapter.timeCreatedUtcAdapter.decode(__cursor.getString(6)!!),
            database.userGoalAdapter.timeCreatedOffsetAdapter.decode(__cursor.getString(7)!!),
            database.userGoalAdapter.timeUpdatedAdapter.decode(__cursor.getString(8)!!),
            database.userGoalAdapter.timeUpdatedUtcAdapter.decode(__cursor.getString(9)!!),
            database.userGoalAdapter.timeUpdatedOffsetAdapter.decode(__cursor.getString(10)!!),
            __cursor.getLong(11)!! == 1L
        )
    }

    /**
     * Maps rows like getLatest, but the query also filters on type.
     */
    public override fun <T : Any> getLatestByType(
        beforeDateInclusive: LocalDate,
        afterDateInclusive: LocalDate,
        type: UserGoalSqlType,
        mapper: (
            uuid: UserGoalUuid,
            programUuid: ProgramId,
            date: LocalDate,
            type: UserGoalSqlType,
            payload: String,
            timeCreated: ZonedDateTime,
            timeCreatedUtc: Instant,
            timeCreatedOffset: ZoneOffset,
            timeUpdated: ZonedDateTime,
            timeUpdatedUtc: Instant,
            timeUpdatedOffset: ZoneOffset,
            isActive: Boolean
        ) -> T
    ): Query<T> = GetLatestByTypeQuery(beforeDateInclusive, afterDateInclusive, type) { __cursor ->
        mapper(
            database.userGoalAdapter.uuidAdapter.decode(__cursor.getBytes(0)!!),
            database.userGoalAdapter.programUuidAdapter.decode(__cursor.getBytes(1)!!),
            database.userGoalAdapter.dateAdapter.decode(__cursor.getString(2)!!),
            database.userGoalAdapter.typeAdapter.decode(__cursor.getString(3)!!),
            __cursor.getString(4)!!,
            database.userGoalAdapter.timeCreatedAdapter.decode(__cursor.getString(5)!!),
            database.userGoalAdapter.timeCreatedUtcAdapter.decode(__cursor.getString(6)!!),
            database.userGoalAdapter.timeCreatedOffsetAdapter.decode(__cursor.getString(7)!!),
            database.userGoalAdapter.timeUpdatedAdapter.decode(__cursor.getString(8)!!),
            database.userGoalAdapter.timeUpdatedUtcAdapter.decode(__cursor.getString(9)!!),
            database.userGoalAdapter.timeUpdatedOffsetAdapter.decode(__cursor.getString(10)!!),
            __cursor.getLong(11)!! == 1L
        )
    }

    /**
     * Passes the UserGoal constructor as the mapper, so its parameter order must match the
     * mapper's parameter order.
     */
    public override fun getLatest(beforeDateInclusive: LocalDate, afterDateInclusive: LocalDate):
            Query<UserGoal> = getLatest(beforeDateInclusive, afterDateInclusive, ::UserGoal)

    public override fun getLatestByType(
        beforeDateInclusive: LocalDate,
        afterDateInclusive: LocalDate,
        type: UserGoalSqlType
    ): Query<UserGoal> = getLatestByType(beforeDateInclusive, afterDateInclusive, type, ::UserGoal)

    /**
     * Removes every row, then notifies both lists, because either query may now find nothing.
     */
    public override fun clear() {
        driver.execute(1933156772, """DELETE FROM UserGoal""", 0)
        notifyQueries(1933156772) { database.userGoalQueries.getLatest +
                database.userGoalQueries.getLatestByType }
    }

    /**
     * Removes the rows whose uuid is in uuids, with each uuid bound as a parameter instead of
     * being spliced into the SQL.
     */
    public override fun delete(uuids: Collection<UserGoalUuid>) {
        // One "?" placeholder per uuid
        val uuidsIndexes = createArguments(count = uuids.size)
        // Passes no identifier, since the SQL text changes with the number of placeholders.
        driver.execute(null, """
        |DELETE
        |  FROM UserGoal
        |  WHERE uuid IN $uuidsIndexes
        """.trimMargin(), uuids.size) {
            // Statement parameters start at 1, so the uuid at list index 0 binds to parameter 1.
            uuids.forEachIndexed { index, uuid ->
                bindBytes(index + 1, database.userGoalAdapter.uuidAdapter.encode(uuid))
            }
        }
        // Notifies both query lists, because a deleted row may be the one either query was
        // returning.
        notifyQueries(-179305164) { database.userGoalQueries.getLatest +
                database.userGoalQueries.getLatestByType }
    }

    /**
     * INSERT OR REPLACE swaps in the new values when a row conflicts on a unique key, instead of
     * failing. Calling it twice with the same key leaves one row holding the second call's values.
     */
    public override fun upsert(
        uuid: UserGoalUuid,
        programUuid: ProgramId,
        date: LocalDate,
        type: UserGoalSqlType,
        payload: String,
        timeCreated: ZonedDateTime,
        timeCreatedUtc: Instant,
        timeCreatedOffset: ZoneOffset,
        timeUpdated: ZonedDateTime,
        timeUpdatedUtc: Instant,
        timeUpdatedOffset: ZoneOffset,
        isActive: Boolean
    ) {
        driver.execute(317757624, """
        |INSERT OR REPLACE
        |  INTO UserGoal(
        |    uuid,
        |    programUuid,
        |    date,
        |    type,
        |    payload,
        |    timeCreated,
        |    timeCreatedUtc,
        |    timeCreatedOffset,
        |    timeUpdated,
        |    timeUpdatedUtc,
        |    timeUpdatedOffset,
        |    isActive
        |  ) VALUES (
        |    ?,
        |    ?,
        |    ?,
        |    ?,
        |    ?,
        |    ?,
        |    ?,
        |    ?,
        |    ?,
        |    ?,
        |    ?,
        |    ?
        |  )
        """.trimMargin(), 12) {
            // Bind positions 1 to 12 follow the column list above, and each column goes through
            // the same adapter used to decode it.
            bindBytes(1, database.userGoalAdapter.uuidAdapter.encode(uuid))
            bindBytes(2, database.userGoalAdapter.programUuidAdapter.encode(programUuid))
            bindString(3, database.userGoalAdapter.dateAdapter.encode(date))
            bindString(4, database.userGoalAdapter.typeAdapter.encode(type))
            bindString(5, payload)
            bindString(6, database.userGoalAdapter.timeCreatedAdapter.encode(timeCreated))
            bindString(7, database.userGoalAdapter.timeCreatedUtcAdapter.encode(timeCreatedUtc))
            bindString(8, database.userGoalAdapter.timeCreatedOffsetAdapter.encode(timeCreatedOffset))
            bindString(9, database.userGoalAdapter.timeUpdatedAdapter.encode(timeUpdated))
            bindString(10, database.userGoalAdapter.timeUpdatedUtcAdapter.encode(timeUpdatedUtc))
            bindString(11, database.userGoalAdapter.timeUpdatedOffsetAdapter.encode(timeUpdatedOffset))
            // Stored as 1L or 0L, which matches the read side's comparison with 1L.
            bindLong(12, if (isActive) 1L else 0L)
        }
        // Notifies both lists, because the new row may fall inside the range of a live query.
        notifyQueries(317757624) { database.userGoalQueries.getLatest +
                database.userGoalQueries.getLatestByType }
    }

    /**
     * Inner class, so execute reaches the outer driver and database. Passing getLatest to Query
     * ties this instance to that listener list.
     */
    private inner class GetLatestQuery<out T : Any>(
        public val beforeDateInclusive: LocalDate,
        public val afterDateInclusive: LocalDate,
        mapper: (SqlCursor) -> T
    ) : Query<T>(getLatest, mapper) {
        /**
         * The range check compares the strings produced by dateAdapter, so it is correct only if
         * that encoding sorts in date order. The ORDER BY picks the latest date first and breaks
         * ties by the later timeUpdatedUtc. For example, of two rows on the same date updated at
         * 09:00 and 17:00, the 17:00 row is returned. If afterDateInclusive is later than
         * beforeDateInclusive, no row matches.
         */
        public override fun execute(): SqlCursor = driver.executeQuery(-2090853804, """
    |SELECT uuid, programUuid, date, type, payload, timeCreated, timeCreatedUtc, timeCreatedOffset, timeUpdated, timeUpdatedUtc, timeUpdatedOffset, isActive
    |  FROM UserGoal
    |  WHERE date <= ?
    |    AND date >= ?
    |  ORDER BY date DESC, timeUpdatedUtc DESC
    |  LIMIT 1
    """.trimMargin(), 2) {
        // Parameter 1 is the upper bound and parameter 2 is the lower bound, which matches the
        // order of the WHERE clauses.
        bindString(1, database.userGoalAdapter.dateAdapter.encode(beforeDateInclusive))
        bindString(2, database.userGoalAdapter.dateAdapter.encode(afterDateInclusive))
    }

        /**
         * Gives a readable label when the query is logged or printed.
         */
        public override fun toString(): String = "UserGoal.sq:getLatest"
    }

    /**
     * Same as GetLatestQuery, but registers in getLatestByType and also carries the type filter.
     */
    private inner class GetLatestByTypeQuery<out T : Any>(
        public val beforeDateInclusive: LocalDate,
        public val afterDateInclusive: LocalDate,
        public val type: UserGoalSqlType,
        mapper: (SqlCursor) -> T
    ) : Query<T>(getLatestByType, mapper) {
        /**
         * The type filter is applied before the ordering, so the row returned is the newest row of
         * that type. A newer row of another type does not hide it.
         */
        public override fun execute(): SqlCursor = driver.executeQuery(-1335819355, """
    |SELECT uuid, programUuid, date, type, payload, timeCreated, timeCreatedUtc, timeCreatedOffset, timeUpdated, timeUpdatedUtc, timeUpdatedOffset, isActive
    |  FROM UserGoal
    |  WHERE date <= ?
    |    AND date >= ?
    |    AND type = ?
    |  ORDER BY date DESC, timeUpdatedUtc DESC
    |  LIMIT 1
    """.trimMargin(), 3) {
        bindString(1, database.userGoalAdapter.dateAdapter.encode(beforeDateInclusive))
        bindString(2, database.userGoalAdapter.dateAdapter.encode(afterDateInclusive))
        // The type is compared in its encoded form, so typeAdapter must encode the same way here
        // as it did in upsert.
        bindString(3, database.userGoalAdapter.typeAdapter.encode(type))
    }

        /**
         * Gives a readable label for this query when it is logged or printed.
         */
        public override fun toString(): String = "UserGoal.sq:getLatestByType"
    }
}
