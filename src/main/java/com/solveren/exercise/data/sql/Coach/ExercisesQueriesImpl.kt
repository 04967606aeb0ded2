/*
 * Maps rows of the Exercises table into objects the caller chooses, and writes rows back, all
 * through a SqlDriver. Each read builds a Query whose execute runs parameterised SQL and whose
 * mapper turns each cursor row into a value. The short overloads just pass a mapper that builds
 * Exercises. Every Query registers in one of six listener lists held here. Every write runs its
 * statement and then calls notifyQueries with all six lists combined, so any live read on this
 * table learns its results may have changed.
 */
package com.solveren.exercise.data.sql.Coach

import com.solveren.exercise.data.sql.Exercises
import com.solveren.exercise.data.sql.ExercisesQueries
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

/**
 * Extends TransacterImpl with the same driver, which supplies the notifyQueries that each write
 * method calls after its statement.
 */
internal class ExercisesQueriesImpl(private val database: ExerciseDatabaseImpl, private val driver: SqlDriver) : TransacterImpl(driver), ExercisesQueries {
  /**
   * Listeners of getAll queries. Being copy-on-write, the list can gain or lose a listener while a
   * notification iterates over it.
   */
  internal val getAll: MutableList<Query<*>> = copyOnWriteList()

  internal val get: MutableList<Query<*>> = copyOnWriteList()

  internal val getById: MutableList<Query<*>> = copyOnWriteList()

  internal val getForType: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Listener list for the calorie sum. Writes notify it along with the row lists, since any
   * changed row can change the sum.
   */
  internal val caloriesBurnt: MutableList<Query<*>> = copyOnWriteList()

  internal val caloriesBurntForType: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Both bounds are inclusive because the SQL uses >= and <=: with 1000 and 2000, rows starting at
   * exactly 1000 or 2000 are returned. Columns are read by position 0 to 7, so the mapper depends
   * on the table's column order. The first column is read as a Long and narrowed with toInt, and a
   * NULL in any column throws at its !!.
   */
  override fun <T : Any> get(
    afterStartTimeMillis: Long,
    beforeStartTimeMillisInclusive: Long,
    mapper: (
      id: Int,
      timeSentMillis: Long,
      exerciseType: String,
      startTimeMillis: Long,
      endTimeMillis: Long,
      durationMillis: Long,
      distanceMeters: Double,
      calories: Double
    ) -> T
  ): Query<T> = GetQuery(afterStartTimeMillis, beforeStartTimeMillisInclusive) { cursor ->
    mapper(
      cursor.getLong(0)!!.toInt(),
      cursor.getLong(1)!!,
      cursor.getString(2)!!,
      cursor.getLong(3)!!,
      cursor.getLong(4)!!,
      cursor.getLong(5)!!,
      cursor.getDouble(6)!!,
      cursor.getDouble(7)!!
    )
  }

  /**
   * The only row read with an ORDER BY, newest startTimeMillis first. It has no parameters to
   * bind, so its Query is built inline with the SQL string instead of through an inner class.
   */
  override fun <T : Any> getAll(mapper: (
    id: Int,
    timeSentMillis: Long,
    exerciseType: String,
    startTimeMillis: Long,
    endTimeMillis: Long,
    durationMillis: Long,
    distanceMeters: Double,
    calories: Double
  ) -> T): Query<T> = Query(1930058744, getAll, driver, "Exercises.sq", "getAll", "SELECT *\n  FROM Exercises\n  ORDER BY startTimeMillis DESC") { cursor ->
    mapper(
      cursor.getLong(0)!!.toInt(),
      cursor.getLong(1)!!,
      cursor.getString(2)!!,
      cursor.getLong(3)!!,
      cursor.getLong(4)!!,
      cursor.getLong(5)!!,
      cursor.getDouble(6)!!,
      cursor.getDouble(7)!!
    )
  }

  /**
   * Matches the argument against the key column. With no matching key, the query returns no rows.
   */
  override fun <T : Any> getById(id: Int, mapper: (
    id: Int,
    timeSentMillis: Long,
    exerciseType: String,
    startTimeMillis: Long,
    endTimeMillis: Long,
    durationMillis: Long,
    distanceMeters: Double,
    calories: Double
  ) -> T): Query<T> = GetByIdQuery(id) { cursor ->
    mapper(
      cursor.getLong(0)!!.toInt(),
      cursor.getLong(1)!!,
      cursor.getString(2)!!,
      cursor.getLong(3)!!,
      cursor.getLong(4)!!,
      cursor.getLong(5)!!,
      cursor.getDouble(6)!!,
      cursor.getDouble(7)!!
    )
  }

  override fun <T : Any> getForType(
    afterStartTimeMillis: Long,
    beforeStartTimeMillisInclusive: Long,
    type: String,
    mapper: (
      id: Int,
      timeSentMillis: Long,
      exerciseType: String,
      startTimeMillis: Long,
      endTimeMillis: Long,
      durationMillis: Long,
      distanceMeters: Double,
      calories: Double
    ) -> T
  ): Query<T> = GetForTypeQuery(afterStartTimeMillis, beforeStartTimeMillisInclusive, type) { cursor ->
    mapper(
      cursor.getLong(0)!!.toInt(),
      cursor.getLong(1)!!,
      cursor.getString(2)!!,
      cursor.getLong(3)!!,
      cursor.getLong(4)!!,
      cursor.getLong(5)!!,
      cursor.getDouble(6)!!,
      cursor.getDouble(7)!!
    )
  }

  /**
   * Convenience form that passes a mapper copying the eight column values into Exercises in column
   * order.
   */
  override fun get(afterStartTimeMillis: Long, beforeStartTimeMillisInclusive: Long): Query<Exercises> = get(afterStartTimeMillis, beforeStartTimeMillisInclusive) { id, timeSentMillis, exerciseType, startTimeMillis, endTimeMillis, durationMillis, distanceMeters, calories ->
    Exercises(
      id,
      timeSentMillis,
      exerciseType,
      startTimeMillis,
      endTimeMillis,
      durationMillis,
      distanceMeters,
      calories
    )
  }

  override fun getAll(): Query<Exercises> = getAll { id, timeSentMillis, exerciseType, startTimeMillis, endTimeMillis, durationMillis, distanceMeters, calories ->
    Exercises(
      id,
      timeSentMillis,
      exerciseType,
      startTimeMillis,
      endTimeMillis,
      durationMillis,
      distanceMeters,
      calories
    )
  }

  /**
   * The lambda's first parameter is named id_ so it does not shadow the id argument. Only the
   * row's own value goes into Exercises.
   */
  override fun getById(id: Int): Query<Exercises> = getById(id) { id_, timeSentMillis, exerciseType, startTimeMillis, endTimeMillis, durationMillis, distanceMeters, calories ->
    Exercises(
      id_,
      timeSentMillis,
      exerciseType,
      startTimeMillis,
      endTimeMillis,
      durationMillis,
      distanceMeters,
      calories
    )
  }

  override fun getForType(
    afterStartTimeMillis: Long,
    beforeStartTimeMillisInclusive: Long,
    type: String
  ): Query<Exercises> = getForType(afterStartTimeMillis, beforeStartTimeMillisInclusive, type) { id, timeSentMillis, exerciseType, startTimeMillis, endTimeMillis, durationMillis, distanceMeters, calories ->
    Exercises(
      id,
      timeSentMillis,
      exerciseType,
      startTimeMillis,
      endTimeMillis,
      durationMillis,
      distanceMeters,
      calories
    )
  }

  /**
   * Returns one Double. The SQL wraps SUM in COALESCE, so a range with no rows yields 0.0 instead
   * of NULL, and the !! on column 0 does not throw.
   */
  override fun caloriesBurnt(afterStartTimeMillis: Long, beforeStartTimeMillisInclusive: Long): Query<Double> = CaloriesBurntQuery(afterStartTimeMillis, beforeStartTimeMillisInclusive) { cursor ->
    cursor.getDouble(0)!!
  }

  /**
   * Same sum, limited to rows whose exerciseType equals type exactly, with both time bounds
   * inclusive.
   */
  override fun caloriesBurntForType(
    afterStartTimeMillis: Long,
    beforeStartTimeMillisInclusive: Long,
    type: String
  ): Query<Double> = CaloriesBurntForTypeQuery(afterStartTimeMillis, beforeStartTimeMillisInclusive, type) { cursor ->
    cursor.getDouble(0)!!
  }

  /**
   * Sets timeSentMillis on the row whose key matches. If no row matches, nothing changes, but
   * listeners are still notified.
   */
  override fun markSent(timeSentMillis: Long, key: Int) {
    driver.execute(1953242706, """
        |UPDATE Exercises
        |SET timeSentMillis = ?
        |WHERE key = ?
        """.trimMargin(), 2) {
          bindLong(1, timeSentMillis)
          bindLong(2, key.toLong())
        }
    // Notifies all six listener lists, not only those a timeSentMillis change could affect. The
    // lists are reached through database.exercisesQueries when the lambda runs.
    notifyQueries(1953242706, {database.exercisesQueries.caloriesBurnt + database.exercisesQueries.getById + database.exercisesQueries.getForType + database.exercisesQueries.caloriesBurntForType + database.exercisesQueries.get + database.exercisesQueries.getAll})
  }

  /**
   * Inserts without a key value. Whether an existing row is replaced instead depends on the unique
   * constraints the table has.
   */
  override fun put(
    timeSentMillis: Long,
    exerciseType: String,
    startTimeMillis: Long,
    endTimeMillis: Long,
    durationMillis: Long,
    distanceMeters: Double,
    calories: Double
  ) {
    // Bind positions 1 to 7 must follow the order of the column list in the INSERT. The 7 passed
    // to execute is the number of parameters.
    driver.execute(1863759010, """
        |INSERT OR REPLACE INTO Exercises(
        |  timeSentMillis, exerciseType, startTimeMillis, endTimeMillis, durationMillis, distanceMeters,
        |  calories
        |)
        |VALUES (?, ?, ?, ?, ?, ?, ?)
        """.trimMargin(), 7) {
          bindLong(1, timeSentMillis)
          bindString(2, exerciseType)
          bindLong(3, startTimeMillis)
          bindLong(4, endTimeMillis)
          bindLong(5, durationMillis)
          bindDouble(6, distanceMeters)
          bindDouble(7, calories)
        }
    notifyQueries(1863759010, {database.exercisesQueries.caloriesBurnt + database.exercisesQueries.getById + database.exercisesQueries.getForType + database.exercisesQueries.caloriesBurntForType + database.exercisesQueries.get + database.exercisesQueries.getAll})
  }

  /**
   * Like put, but also writes the key column, which lets the caller choose the key.
   */
  override fun update(
    key: Int?,
    timeSentMillis: Long,
    exerciseType: String,
    startTimeMillis: Long,
    endTimeMillis: Long,
    durationMillis: Long,
    distanceMeters: Double,
    calories: Double
  ) {
    driver.execute(-1954387370, """
        |INSERT OR REPLACE INTO Exercises(
        |  key, timeSentMillis, exerciseType, startTimeMillis, endTimeMillis, durationMillis, distanceMeters,
        |  calories
        |)
        |VALUES (?, ?, ?, ?, ?, ?, ?, ?)
        """.trimMargin(), 8) {
          // key?.toLong() passes null through, so a null key is bound as SQL NULL at position 1.
          bindLong(1, key?.toLong())
          bindLong(2, timeSentMillis)
          bindString(3, exerciseType)
          bindLong(4, startTimeMillis)
          bindLong(5, endTimeMillis)
          bindLong(6, durationMillis)
          bindDouble(7, distanceMeters)
          bindDouble(8, calories)
        }
    notifyQueries(-1954387370, {database.exercisesQueries.caloriesBurnt + database.exercisesQueries.getById + database.exercisesQueries.getForType + database.exercisesQueries.caloriesBurntForType + database.exercisesQueries.get + database.exercisesQueries.getAll})
  }

  /**
   * Keeps the two bounds so execute can bind them again each time the query reruns after a
   * notification. Registering in the get list is what lets writes reach it.
   */
  private inner class GetQuery<out T : Any>(
    val afterStartTimeMillis: Long,
    val beforeStartTimeMillisInclusive: Long,
    mapper: (SqlCursor) -> T
  ) : Query<T>(get, mapper) {
    /**
     * Bind indexes 1 and 2 fill the two ? placeholders in order. There is no ORDER BY, so row
     * order is left to the database.
     */
    override fun execute(): SqlCursor = driver.executeQuery(1863749865, """
    |SELECT *
    |  FROM Exercises
    |  WHERE startTimeMillis >= ?
    |    AND startTimeMillis <= ?
    """.trimMargin(), 2) {
      bindLong(1, afterStartTimeMillis)
      bindLong(2, beforeStartTimeMillisInclusive)
    }

    override fun toString(): String = "Exercises.sq:get"
  }

  /**
   * Registers in getById, so every write notifies it, including writes to other rows.
   */
  private inner class GetByIdQuery<out T : Any>(
    val id: Int,
    mapper: (SqlCursor) -> T
  ) : Query<T>(getById, mapper) {
    override fun execute(): SqlCursor = driver.executeQuery(-297679781, """
    |SELECT *
    |  FROM Exercises
    |  WHERE key = ?
    """.trimMargin(), 1) {
      // The Int id widens to Long for binding, which cannot change its value.
      bindLong(1, id.toLong())
    }

    override fun toString(): String = "Exercises.sq:getById"
  }

  /**
   * Same inclusive window as GetQuery, plus an exact match on exerciseType at placeholder 3.
   */
  private inner class GetForTypeQuery<out T : Any>(
    val afterStartTimeMillis: Long,
    val beforeStartTimeMillisInclusive: Long,
    val type: String,
    mapper: (SqlCursor) -> T
  ) : Query<T>(getForType, mapper) {
    override fun execute(): SqlCursor = driver.executeQuery(-64626054, """
    |SELECT *
    |  FROM Exercises
    |  WHERE startTimeMillis >= ?
    |    AND startTimeMillis <= ?
    |    AND exerciseType = ?
    """.trimMargin(), 3) {
      bindLong(1, afterStartTimeMillis)
      bindLong(2, beforeStartTimeMillisInclusive)
      bindString(3, type)
    }

    override fun toString(): String = "Exercises.sq:getForType"
  }

  private inner class CaloriesBurntQuery<out T : Any>(
    val afterStartTimeMillis: Long,
    val beforeStartTimeMillisInclusive: Long,
    mapper: (SqlCursor) -> T
  ) : Query<T>(caloriesBurnt, mapper) {
    /**
     * In SQL, SUM over no rows gives NULL. COALESCE turns that into 0, so the single result row
     * always holds a number.
     */
    override fun execute(): SqlCursor = driver.executeQuery(-387348750, """
    |SELECT COALESCE(SUM(calories), 0)
    |  FROM Exercises
    |  WHERE startTimeMillis >= ?
    |    AND startTimeMillis <= ?
    """.trimMargin(), 2) {
      bindLong(1, afterStartTimeMillis)
      bindLong(2, beforeStartTimeMillisInclusive)
    }

    override fun toString(): String = "Exercises.sq:caloriesBurnt"
  }

  private inner class CaloriesBurntForTypeQuery<out T : Any>(
    val afterStartTimeMillis: Long,
    val beforeStartTimeMillisInclusive: Long,
    val type: String,
    mapper: (SqlCursor) -> T
  ) : Query<T>(caloriesBurntForType, mapper) {
    /**
     * Parameters go lower bound, upper bound, type, matching bind indexes 1 to 3.
     */
    override fun execute(): SqlCursor = driver.executeQuery(974962769, """
    |SELECT COALESCE(SUM(calories), 0)
    |  FROM Exercises
    |  WHERE startTimeMillis >= ?
    |    AND startTimeMillis <= ?
    |    AND exerciseType = ?
    """.trimMargin(), 3) {
      bindLong(1, afterStartTimeMillis)
      bindLong(2, beforeStartTimeMillisInclusive)
      bindString(3, type)
    }

    /**
     * Gives a readable label for logs and debugging: the .sq file name and the query name.
     */
    override fun toString(): String = "Exercises.sq:caloriesBurntForType"
  }
}
