/*
 * Stores and reads daily calorie budget rows in the DailyCalorieBudgets table through a SqlDriver.
 * Reads return Query objects that run their SELECT through the driver and turn each cursor row
 * into a caller-chosen type through a mapper. Writes (clear, delete, upsert) run their statement
 * and then call notifyQueries on both listener lists, so any Query registered there is told that
 * its results may have changed. Dates and timestamps are stored as strings through the database's
 * adapters, and integer columns are stored as longs.
 */
package com.solveren.calorie.sql.noomcalorie

import com.solveren.calorie.sql.DailyCalorieBudgets
import com.solveren.calorie.sql.DailyCalorieBudgetsQueries
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList
import java.time.LocalDate
import java.time.ZonedDateTime

internal class DailyCalorieBudgetsQueriesImpl(
  private val database: CalorieBudgetsDatabaseImpl,
  private val driver: SqlDriver
) : TransacterImpl(driver), DailyCalorieBudgetsQueries {
  /**
   * Holds the live getByDate queries that writes notify. The copy-on-write list lets notification
   * iterate a snapshot while queries are added or removed.
   */
  internal val getByDate: MutableList<Query<*>> = copyOnWriteList()

  internal val getInRange: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Reads columns by position 0 to 10, so this order must match the table's column order returned
   * by SELECT *. A null column throws at !!, and toInt truncates any stored long outside the Int
   * range.
   */
  override fun <T : Any> getByDate(date: LocalDate, mapper: (
    uuid: String,
    date: LocalDate,
    calorieBudget: Int,
    baseCalorieBudget: Int,
    caloriesToLosePerDay: Int,
    caloriesBurned: Int,
    clientTimeInserted: ZonedDateTime,
    clientTimeUpdated: ZonedDateTime,
    weightLossZoneLowerBound: Int,
    weightLossZoneUpperBound: Int,
    manualCalorieAdjustment: Int
  ) -> T): Query<T> = GetByDateQuery(date) { cursor ->
    mapper(
      cursor.getString(0)!!,
      database.dailyCalorieBudgetsAdapter.dateAdapter.decode(cursor.getString(1)!!),
      cursor.getLong(2)!!.toInt(),
      cursor.getLong(3)!!.toInt(),
      cursor.getLong(4)!!.toInt(),
      cursor.getLong(5)!!.toInt(),
      database.dailyCalorieBudgetsAdapter.clientTimeInsertedAdapter.decode(cursor.getString(6)!!),
      database.dailyCalorieBudgetsAdapter.clientTimeUpdatedAdapter.decode(cursor.getString(7)!!),
      cursor.getLong(8)!!.toInt(),
      cursor.getLong(9)!!.toInt(),
      cursor.getLong(10)!!.toInt()
    )
  }

  /**
   * beforeDateInclusive is the lower bound and afterDateInclusive the upper bound. If the first is
   * later than the second, the query matches no rows.
   */
  override fun <T : Any> getInRange(
    beforeDateInclusive: LocalDate,
    afterDateInclusive: LocalDate,
    mapper: (
      uuid: String,
      date: LocalDate,
      calorieBudget: Int,
      baseCalorieBudget: Int,
      caloriesToLosePerDay: Int,
      caloriesBurned: Int,
      clientTimeInserted: ZonedDateTime,
      clientTimeUpdated: ZonedDateTime,
      weightLossZoneLowerBound: Int,
      weightLossZoneUpperBound: Int,
      manualCalorieAdjustment: Int
    ) -> T
  ): Query<T> = GetInRangeQuery(beforeDateInclusive, afterDateInclusive) { cursor ->
    mapper(
      cursor.getString(0)!!,
      database.dailyCalorieBudgetsAdapter.dateAdapter.decode(cursor.getString(1)!!),
      cursor.getLong(2)!!.toInt(),
      cursor.getLong(3)!!.toInt(),
      cursor.getLong(4)!!.toInt(),
      cursor.getLong(5)!!.toInt(),
      database.dailyCalorieBudgetsAdapter.clientTimeInsertedAdapter.decode(cursor.getString(6)!!),
      database.dailyCalorieBudgetsAdapter.clientTimeUpdatedAdapter.decode(cursor.getString(7)!!),
      cursor.getLong(8)!!.toInt(),
      cursor.getLong(9)!!.toInt(),
      cursor.getLong(10)!!.toInt()
    )
  }

  /**
   * Builds DailyCalorieBudgets straight from the mapped columns. The lambda names its date
   * parameter date_ so it does not shadow the method's date argument.
   */
  override fun getByDate(date: LocalDate): Query<DailyCalorieBudgets> = getByDate(date) { uuid,
      date_,
      calorieBudget,
      baseCalorieBudget,
      caloriesToLosePerDay,
      caloriesBurned,
      clientTimeInserted,
      clientTimeUpdated,
      weightLossZoneLowerBound,
      weightLossZoneUpperBound,
      manualCalorieAdjustment ->
    DailyCalorieBudgets(
      uuid,
      date_,
      calorieBudget,
      baseCalorieBudget,
      caloriesToLosePerDay,
      caloriesBurned,
      clientTimeInserted,
      clientTimeUpdated,
      weightLossZoneLowerBound,
      weightLossZoneUpperBound,
      manualCalorieAdjustment
    )
  }

  override fun getInRange(beforeDateInclusive: LocalDate, afterDateInclusive: LocalDate):
      Query<DailyCalorieBudgets> = getInRange(beforeDateInclusive, afterDateInclusive) { uuid,
      date,
      calorieBudget,
      baseCalorieBudget,
      caloriesToLosePerDay,
      caloriesBurned,
      clientTimeInserted,
      clientTimeUpdated,
      weightLossZoneLowerBound,
      weightLossZoneUpperBound,
      manualCalorieAdjustment ->
    DailyCalorieBudgets(
      uuid,
      date,
      calorieBudget,
      baseCalorieBudget,
      caloriesToLosePerDay,
      caloriesBurned,
      clientTimeInserted,
      clientTimeUpdated,
      weightLossZoneLowerBound,
      weightLossZoneUpperBound,
      manualCalorieAdjustment
    )
  }

  /**
   * Removes every row, so both query lists are notified because any cached result could now be
   * stale.
   */
  override fun clear() {
    driver.execute(1642316340, """
        |DELETE
        |  FROM DailyCalorieBudgets
        """.trimMargin(), 0)
    notifyQueries(1642316340, {database.dailyCalorieBudgetsQueries.getInRange +
        database.dailyCalorieBudgetsQueries.getByDate})
  }

  override fun delete(uuids: Collection<String>) {
    // createArguments builds one placeholder per uuid, so the SQL text changes with the collection
    // size.
    val uuidsIndexes = createArguments(count = uuids.size)
    // No statement identifier is passed because the text differs for each collection size.
    driver.execute(null, """
        |DELETE
        |  FROM DailyCalorieBudgets
        |  WHERE uuid IN $uuidsIndexes
        """.trimMargin(), uuids.size) {
          // Placeholders are 1-based. With three uuids, they bind to indexes 1, 2 and 3 in
          // iteration order.
          uuids.forEachIndexed { index, uuids_ ->
              bindString(index + 0 + 1, uuids_)
          }
        }
    // A deleted row may appear in either read, so both lists are notified.
    notifyQueries(-605423964, {database.dailyCalorieBudgetsQueries.getInRange +
        database.dailyCalorieBudgetsQueries.getByDate})
  }

  /**
   * INSERT OR REPLACE removes any existing row that conflicts with a uniqueness constraint of the
   * table and inserts this one in its place.
   */
  override fun upsert(
    uuid: String,
    date: LocalDate,
    calorieBudget: Int,
    baseCalorieBudget: Int,
    caloriesToLosePerDay: Int,
    caloriesBurned: Int,
    clientTimeInserted: ZonedDateTime,
    clientTimeUpdated: ZonedDateTime,
    weightLossZoneLowerBound: Int,
    weightLossZoneUpperBound: Int,
    manualCalorieAdjustment: Int
  ) {
    driver.execute(-108361176, """
        |INSERT OR REPLACE
        |  INTO DailyCalorieBudgets(
        |  uuid, date, calorieBudget, baseCalorieBudget, caloriesToLosePerDay, caloriesBurned, clientTimeInserted,
        |  clientTimeUpdated, weightLossZoneLowerBound, weightLossZoneUpperBound, manualCalorieAdjustment
        |  )
        |  VALUES (
        |  ?, ?, ?, ?, ?, ?,
        |  ?, ?, ?, ?, ?
        |  )
        """.trimMargin(), 11) {
          // Bind indexes follow the column list in the INSERT. Int arguments are widened to Long,
          // the only integer binding the driver offers here.
          bindString(1, uuid)
          // Encodes with the same adapter that getByDate and getInRange use, so stored values
          // compare equal to query arguments.
          bindString(2, database.dailyCalorieBudgetsAdapter.dateAdapter.encode(date))
          bindLong(3, calorieBudget.toLong())
          bindLong(4, baseCalorieBudget.toLong())
          bindLong(5, caloriesToLosePerDay.toLong())
          bindLong(6, caloriesBurned.toLong())
          bindString(7, database.dailyCalorieBudgetsAdapter.clientTimeInsertedAdapter.encode(clientTimeInserted))
          bindString(8, database.dailyCalorieBudgetsAdapter.clientTimeUpdatedAdapter.encode(clientTimeUpdated))
          bindLong(9, weightLossZoneLowerBound.toLong())
          bindLong(10, weightLossZoneUpperBound.toLong())
          bindLong(11, manualCalorieAdjustment.toLong())
        }
    notifyQueries(-108361176, {database.dailyCalorieBudgetsQueries.getInRange +
        database.dailyCalorieBudgetsQueries.getByDate})
  }

  /**
   * This is an inner class so execute can reach the outer driver and database. Passing the
   * getByDate list registers this query's listeners there, so every write above triggers a re-run.
   */
  private inner class GetByDateQuery<out T : Any>(
    public val date: LocalDate,
    mapper: (SqlCursor) -> T
  ) : Query<T>(getByDate, mapper) {
    override fun execute(): SqlCursor = driver.executeQuery(-938258430,
        """SELECT * FROM DailyCalorieBudgets WHERE date = ?""", 1) {
          // The match is string equality on the encoded form, so a row is found only if its date
          // was encoded identically.
          bindString(1, database.dailyCalorieBudgetsAdapter.dateAdapter.encode(date))
        }

    override fun toString(): String = "DailyCalorieBudgets.sq:getByDate"
  }

  private inner class GetInRangeQuery<out T : Any>(
    public val beforeDateInclusive: LocalDate,
    public val afterDateInclusive: LocalDate,
    mapper: (SqlCursor) -> T
  ) : Query<T>(getInRange, mapper) {
    /**
     * The range check compares encoded strings as text, so it follows date order only while the
     * adapter's encoding sorts chronologically.
     */
    override fun execute(): SqlCursor = driver.executeQuery(-1700646053,
        """SELECT * FROM DailyCalorieBudgets WHERE date >= ? AND date <= ?""", 2) {
          bindString(1, database.dailyCalorieBudgetsAdapter.dateAdapter.encode(beforeDateInclusive))
          // Binds the upper bound to the second placeholder, the date <= ? test.
          bindString(2, database.dailyCalorieBudgetsAdapter.dateAdapter.encode(afterDateInclusive))
        }

    override fun toString(): String = "DailyCalorieBudgets.sq:getInRange"
  }
}
