/*
 * Keeps the DataSyncOperations table as an ordered queue of JSON operations keyed by UUID. insert
 * adds or replaces a row by UUID, get reads the oldest rows by addedId, and delete or clear remove
 * rows. Each write calls notifyQueries on the get, count and getByUuid listener lists, so Query
 * objects being observed run again against the new contents. UUIDs go through the database's
 * uuidAdapter on both insert and lookup, so both sides bind the same bytes.
 */
package com.solveren.noomdb.data.sql.Coach

import com.solveren.noomdb.data.sql.DataSyncOperationQueries
import com.solveren.noomdb.data.sql.Get
import com.solveren.noomdb.data.sql.GetByUuid
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList
import java.util.UUID

internal class DataSyncOperationQueriesImpl(private val database: NoomDatabaseImpl, private val driver: SqlDriver) : TransacterImpl(driver), DataSyncOperationQueries {
  /**
   * addedId is an INTEGER primary key, so the !! holds for every stored row.
   */
  override fun <T: Any> get(limit: Long, mapper: (String?, Int) -> T): Query<T> = GetQuery(limit) { cursor ->
      mapper(
        cursor.getString(0),
        cursor.getLong(1)!!.toInt()
      )
    }

  override fun <T: Any> getByUuid(uuid: UUID, mapper: (String?) -> T): Query<T> = GetByUuidQuery(uuid) { cursor ->
      mapper(
        cursor.getString(0)
      )
    }

  override fun get(limit: Long): Query<Get> = get(limit) { operationJson, addedId ->
    Get(
      operationJson,
      addedId
    )
  }

  override fun getByUuid(uuid: UUID): Query<GetByUuid> = getByUuid(uuid) { operationJson ->
    GetByUuid(
      operationJson
    )
  }

  override fun clear() {
    driver.execute(-539448482, """DELETE FROM DataSyncOperations""", 0)
    notifyQueries(-539448482) { database.dataSyncOperationQueries.get +
        database.dataSyncOperationQueries.count +
        database.dataSyncOperationQueries.getByUuid
    }
  }

  /**
   * These are listener lists: a Query built on one of them registers there while observed, and
   * notifyQueries walks them after each write.
   */
  internal val get: MutableList<Query<*>> = copyOnWriteList()

  internal val getByUuid: MutableList<Query<*>> = copyOnWriteList()

  override fun count(): Query<Long> = Query(-539343328, count, driver, "DataSyncOperation.sq", "count", """SELECT COUNT(addedId) FROM DataSyncOperations""") { cursor ->
    cursor.getLong(0)!!
  }

  internal val count: MutableList<Query<*>> = copyOnWriteList()

  override fun delete(ids: Collection<Int>) {
    // createArguments turns the count into a placeholder list. For ids [4, 9] it gives (?, ?),
    // with 4 bound at index 1 and 9 at index 2, since SQL parameters count from 1.
    val idsIndexes = createArguments(count = ids.size)
    driver.execute(null, """
    |DELETE FROM DataSyncOperations
    |  WHERE addedId IN $idsIndexes
    """.trimMargin(), ids.size) {
      ids.forEachIndexed { index, parameter ->
          bindLong(index + 1, parameter.toLong())
        }
    }
    notifyQueries(479343290) { database.dataSyncOperationQueries.get +
        database.dataSyncOperationQueries.count +
        database.dataSyncOperationQueries.getByUuid
    }
  }

  override fun insert(uuid: UUID, operationJson: String?) {
    // The unique uuid index makes REPLACE delete the old row and insert a new one, which takes a
    // fresh, larger addedId. Re-inserting uuid A over rows A=1 and B=2 gives A=3, so get(1) then
    // returns B first.
    driver.execute(631009224, """INSERT OR REPLACE
  |  INTO DataSyncOperations(uuid, operationJson)
  |  VALUES (?, ?)""".trimMargin(), 2) {
          bindBytes(1, database.dataSyncOperationsAdapter.uuidAdapter.encode(uuid))
          bindString(2, operationJson)
    }
    notifyQueries(631009224) { database.dataSyncOperationQueries.get +
        database.dataSyncOperationQueries.count +
        database.dataSyncOperationQueries.getByUuid
    }
  }

  private inner class GetQuery<out T : Any>(
    val limit: Long,
    mapper: (SqlCursor) -> T
  ) : Query<T>(get, mapper) {
    override fun execute(): SqlCursor {
      return driver.executeQuery(-706702169, """SELECT operationJson, addedId
  |  FROM DataSyncOperations
  |  ORDER BY addedId ASC
  |  LIMIT ?""".trimMargin(), 1) {
          bindLong(1, limit)
    }
    }

    override fun toString(): String = "DataSyncOperation.sq:get"
  }

  private inner class GetByUuidQuery<out T : Any>(
    val uuid: UUID,
    mapper: (SqlCursor) -> T
  ) : Query<T>(getByUuid, mapper) {
    override fun execute(): SqlCursor {
      return driver.executeQuery(29595705, """SELECT operationJson
  |  FROM DataSyncOperations
  |  WHERE uuid = ?""".trimMargin(), 1) {
          bindBytes(1, database.dataSyncOperationsAdapter.uuidAdapter.encode(uuid))
    }
    }

    override fun toString(): String = "DataSyncOperation.sq:getByUuid"
  }
}
