/*
 * Provides the database calls for the ScheduledMedicationRefills table on top of SQLDelight's
 * SqlDriver: three reads returned as Query objects, plus insert, clear and delete. Each read has a
 * generic form that builds a row from cursor columns through a caller-supplied mapper, and a plain
 * form that passes a mapper producing ScheduledMedicationRefills. The UUID, date and timestamp
 * columns go through the column adapters held by the database, both when binding and when reading.
 * After every write, all three listener lists are notified, so any live query on this table runs
 * again.
 */
package com.solveren.noomdb.data.sql.Coach

import com.solveren.noomdb.data.sql.ScheduledMedicationRefillQueries
import com.solveren.noomdb.data.sql.ScheduledMedicationRefills
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList
import java.time.LocalDate
import java.time.ZonedDateTime
import java.util.UUID

internal class ScheduledMedicationRefillQueriesImpl(
  private val database: NoomDatabaseImpl,
  private val driver: SqlDriver
) : TransacterImpl(driver), ScheduledMedicationRefillQueries {
  /**
   * Holds the live Query objects of the matching inner class; copyOnWriteList lets listeners be
   * added or removed while a write is notifying them.
   */
  internal val getByUuids: MutableList<Query<*>> = copyOnWriteList()

  internal val getByNameAfterDate: MutableList<Query<*>> = copyOnWriteList()

  internal val getAfterDate: MutableList<Query<*>> = copyOnWriteList()

  /**
   * The mapper reads columns by position, so the order 0 to 5 must match the SELECT list in
   * GetAfterDateQuery. id, uuid and date are asserted non-null, while name and the two timestamps
   * may be null; a null timestamp skips its adapter and reaches the mapper as null.
   */
  override fun <T : Any> getAfterDate(after: LocalDate, mapper: (
    id: Long,
    uuid: UUID,
    name: String?,
    date: LocalDate,
    clientTimeCreated: ZonedDateTime?,
    clientTimeUpdated: ZonedDateTime?
  ) -> T): Query<T> = GetAfterDateQuery(after) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      database.scheduledMedicationRefillsAdapter.uuidAdapter.decode(cursor.getBytes(1)!!),
      cursor.getString(2),
      database.scheduledMedicationRefillsAdapter.dateAdapter.decode(cursor.getString(3)!!),
      cursor.getString(4)?.let { database.scheduledMedicationRefillsAdapter.clientTimeCreatedAdapter.decode(it) },
      cursor.getString(5)?.let { database.scheduledMedicationRefillsAdapter.clientTimeUpdatedAdapter.decode(it) }
    )
  }

  /**
   * Uses the generic overload with a mapper that copies each column straight into
   * ScheduledMedicationRefills.
   */
  override fun getAfterDate(after: LocalDate): Query<ScheduledMedicationRefills> = getAfterDate(after) { id, uuid, name, date, clientTimeCreated, clientTimeUpdated ->
    ScheduledMedicationRefills(
      id,
      uuid,
      name,
      date,
      clientTimeCreated,
      clientTimeUpdated
    )
  }

  /**
   * Decodes rows the same way as getAfterDate, but the query it builds returns at most one row
   * because of LIMIT 1.
   */
  override fun <T : Any> getByNameAfterDate(
    name: String?,
    after: LocalDate,
    mapper: (
      id: Long,
      uuid: UUID,
      name: String?,
      date: LocalDate,
      clientTimeCreated: ZonedDateTime?,
      clientTimeUpdated: ZonedDateTime?
    ) -> T
  ): Query<T> = GetByNameAfterDateQuery(name, after) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      database.scheduledMedicationRefillsAdapter.uuidAdapter.decode(cursor.getBytes(1)!!),
      cursor.getString(2),
      database.scheduledMedicationRefillsAdapter.dateAdapter.decode(cursor.getString(3)!!),
      cursor.getString(4)?.let { database.scheduledMedicationRefillsAdapter.clientTimeCreatedAdapter.decode(it) },
      cursor.getString(5)?.let { database.scheduledMedicationRefillsAdapter.clientTimeUpdatedAdapter.decode(it) }
    )
  }

  /**
   * The lambda parameter is called name_ because the name parameter of this method is already in
   * scope.
   */
  override fun getByNameAfterDate(name: String?, after: LocalDate): Query<ScheduledMedicationRefills>
      = getByNameAfterDate(name, after) { id, uuid, name_, date, clientTimeCreated, clientTimeUpdated ->
    ScheduledMedicationRefills(
      id,
      uuid,
      name_,
      date,
      clientTimeCreated,
      clientTimeUpdated
    )
  }

  /**
   * The mapper reads columns in the same positions as the other reads, so every SELECT must keep
   * this column order.
   */
  override fun <T : Any> getByUuids(uuids: Collection<UUID>, mapper: (
    id: Long,
    uuid: UUID,
    name: String?,
    date: LocalDate,
    clientTimeCreated: ZonedDateTime?,
    clientTimeUpdated: ZonedDateTime?
  ) -> T): Query<T> = GetByUuidsQuery(uuids) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      database.scheduledMedicationRefillsAdapter.uuidAdapter.decode(cursor.getBytes(1)!!),
      cursor.getString(2),
      database.scheduledMedicationRefillsAdapter.dateAdapter.decode(cursor.getString(3)!!),
      cursor.getString(4)?.let { database.scheduledMedicationRefillsAdapter.clientTimeCreatedAdapter.decode(it) },
      cursor.getString(5)?.let { database.scheduledMedicationRefillsAdapter.clientTimeUpdatedAdapter.decode(it) }
    )
  }

  override fun getByUuids(uuids: Collection<UUID>): Query<ScheduledMedicationRefills> = getByUuids(uuids) { id, uuid, name, date, clientTimeCreated, clientTimeUpdated ->
    ScheduledMedicationRefills(
      id,
      uuid,
      name,
      date,
      clientTimeCreated,
      clientTimeUpdated
    )
  }

  /**
   * A row that conflicts with an existing one on a unique key replaces that row instead of
   * failing.
   */
  override fun insert(
    id: Long?,
    uuid: UUID,
    name: String?,
    date: LocalDate,
    clientTimeCreated: ZonedDateTime?,
    clientTimeUpdated: ZonedDateTime?
  ) {
    driver.execute(-461200392, """
    |INSERT OR REPLACE
    |  INTO ScheduledMedicationRefills(id, uuid, name, date, clientTimeCreated, clientTimeUpdated)
    |  VALUES (?, ?, ?, ?, ?, ?)
    """.trimMargin(), 6) {
      // A null id is bound as SQL NULL.
      bindLong(1, id)
      bindBytes(2, database.scheduledMedicationRefillsAdapter.uuidAdapter.encode(uuid))
      bindString(3, name)
      bindString(4, database.scheduledMedicationRefillsAdapter.dateAdapter.encode(date))
      bindString(5, clientTimeCreated?.let { database.scheduledMedicationRefillsAdapter.clientTimeCreatedAdapter.encode(it) })
      bindString(6, clientTimeUpdated?.let { database.scheduledMedicationRefillsAdapter.clientTimeUpdatedAdapter.encode(it) })
    }
    // Notifies all three read lists, not just one, because a new or replaced row can change the
    // result of any of them.
    notifyQueries(-461200392) {
      database.scheduledMedicationRefillQueries.getByUuids +
          database.scheduledMedicationRefillQueries.getByNameAfterDate +
          database.scheduledMedicationRefillQueries.getAfterDate
    }
  }

  override fun clear() {
    // Removes every row and binds no parameters.
    driver.execute(-297586386, """DELETE FROM ScheduledMedicationRefills""", 0)
    notifyQueries(-297586386) {
      database.scheduledMedicationRefillQueries.getByUuids +
          database.scheduledMedicationRefillQueries.getByNameAfterDate +
          database.scheduledMedicationRefillQueries.getAfterDate
    }
  }

  override fun delete(uuids: Collection<UUID>) {
    // Builds one placeholder per UUID, so the SQL text depends on the collection size; for this
    // reason no statement identifier is passed to execute.
    val uuidsIndexes = createArguments(count = uuids.size)
    driver.execute(null, """
    |DELETE FROM ScheduledMedicationRefills
    |  WHERE uuid IN $uuidsIndexes
    """.trimMargin(), uuids.size) {
      // Bind positions start at 1, so the UUID at index 0 goes to parameter 1, the one at index 1
      // to parameter 2, and so on.
      uuids.forEachIndexed { index, uuids_ ->
          bindBytes(index + 1, database.scheduledMedicationRefillsAdapter.uuidAdapter.encode(uuids_))
      }
    }
    // Any of the three reads may have returned the deleted rows, so all three are refreshed.
    notifyQueries(-612866326) {
      database.scheduledMedicationRefillQueries.getByUuids +
          database.scheduledMedicationRefillQueries.getByNameAfterDate +
          database.scheduledMedicationRefillQueries.getAfterDate
    }
  }

  /**
   * Captures after, so every re-run after a notification uses the same lower bound.
   */
  private inner class GetAfterDateQuery<out T : Any>(
    val after: LocalDate,
    mapper: (SqlCursor) -> T
  ) : Query<T>(getAfterDate, mapper) {
    /**
     * The date column is compared with the adapter's encoded text for after, so the filter follows
     * the order of that encoded form.
     */
    override fun execute(): SqlCursor = driver.executeQuery(1966359283, """
        |SELECT id, uuid, name, date, clientTimeCreated, clientTimeUpdated
        |  FROM ScheduledMedicationRefills
        |  WHERE date >= ?
        """.trimMargin(), 1) {
          bindString(1, database.scheduledMedicationRefillsAdapter.dateAdapter.encode(after))
        }

    override fun toString(): String = "ScheduledMedicationRefill.sq:getAfterDate"
  }

  private inner class GetByNameAfterDateQuery<out T : Any>(
    val name: String?,
    val after: LocalDate,
    mapper: (SqlCursor) -> T
  ) : Query<T>(getByNameAfterDate, mapper) {
    /**
     * SQL never matches NULL with "=", so a null name switches the operator to IS. With name =
     * null this gives "name IS ?", which is bound to NULL and selects rows that have no name.
     */
    override fun execute(): SqlCursor = driver.executeQuery(null, """
    |SELECT id, uuid, name, date, clientTimeCreated, clientTimeUpdated
    |  FROM ScheduledMedicationRefills
    |  WHERE name ${ if (name == null) "IS" else "=" } ?
    |    AND date >= ?
    |  LIMIT 1
    """.trimMargin(), 2) {
      // Parameter 1 is the name and parameter 2 is the date, in the same order as the placeholders
      // in the WHERE clause.
      bindString(1, name)
      bindString(2, database.scheduledMedicationRefillsAdapter.dateAdapter.encode(after))
    }

    override fun toString(): String = "ScheduledMedicationRefill.sq:getByNameAfterDate"
  }

  private inner class GetByUuidsQuery<out T : Any>(
    val uuids: Collection<UUID>,
    mapper: (SqlCursor) -> T
  ) : Query<T>(getByUuids, mapper) {
    /**
     * The placeholder list is built again on each execute, so it always matches the size of uuids,
     * and the parameter count passed to the driver equals uuids.size.
     */
    override fun execute(): SqlCursor {
      val uuidsIndexes = createArguments(count = uuids.size)
      return driver.executeQuery(null, """
      |SELECT id, uuid, name, date, clientTimeCreated, clientTimeUpdated
      |  FROM ScheduledMedicationRefills
      |  WHERE uuid IN $uuidsIndexes
      """.trimMargin(), uuids.size) {
        uuids.forEachIndexed { index, uuids_ ->
            bindBytes(index + 1, database.scheduledMedicationRefillsAdapter.uuidAdapter.encode(uuids_))
        }
      }
    }

    /**
     * A fixed label for this query, shared by every instance whatever its arguments.
     */
    override fun toString(): String = "ScheduledMedicationRefill.sq:getByUuids"
  }
}
