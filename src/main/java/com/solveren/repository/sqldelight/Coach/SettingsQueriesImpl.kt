/*
 * Runs the two name-keyed SELECTs on the Settings table and wraps each one as a Query. Each Query
 * subclass registers in its own listener list, binds the name to ?1 when executed, and passes each
 * cursor row to a mapper.
 */
package com.solveren.repository.sqldelight.Coach

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

import sql.Settings
import sql.SettingsQueries

internal class SettingsQueriesImpl(
  private val database: CalorificDelightDatabaseImpl,
  private val driver: SqlDriver
) : TransacterImpl(driver), SettingsQueries {
  /**
   * Listener lists for live queries of each kind; copy-on-write lets them be iterated while
   * queries add or remove themselves.
   */
  internal val selectByName: MutableList<Query<*>> = copyOnWriteList()

  internal val selectValueByName: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Column indexes follow the SELECT order id, uuid, name, value, clientTimeUpdated; each !! holds
   * because every column is NOT NULL.
   */
  public override fun <T : Any> selectByName(name: String, mapper: (
    id: Long,
    uuid: ByteArray,
    name: String,
    value: String,
    clientTimeUpdated: String
  ) -> T): Query<T> = SelectByName(name) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getBytes(1)!!,
      cursor.getString(2)!!,
      cursor.getString(3)!!,
      cursor.getString(4)!!
    )
  }

  public override fun selectValueByName(name: String): Query<String> = SelectValueByName(name) {
      cursor ->
    cursor.getString(0)!!
  }

  /**
   * Default mapping into the Settings row type.
   */
  public override fun selectByName(name: String): Query<Settings> = selectByName(name) { id, uuid,
      name_, value_, clientTimeUpdated ->
    Settings.Impl(
      id,
      uuid,
      name_,
      value_,
      clientTimeUpdated
    )
  }

  private inner class SelectByName<out T : Any>(
    public val name: String,
    mapper: (SqlCursor) -> T
  ) : Query<T>(selectByName, mapper) {
    /**
     * The name is bound as parameter 1 to match ?1; at most one row can match because name is
     * unique.
     */
    public override fun execute(): SqlCursor = driver.executeQuery(-1944719429, """
    |SELECT id, uuid, name, value, clientTimeUpdated
    |FROM Settings
    | WHERE name = ?1
    """.trimMargin(), 1) {
      bindString(1, name)
    }

    public override fun toString(): String = "Settings.sq:selectByName"
  }

  private inner class SelectValueByName<out T : Any>(
    public val name: String,
    mapper: (SqlCursor) -> T
  ) : Query<T>(selectValueByName, mapper) {
    public override fun execute(): SqlCursor = driver.executeQuery(719069114, """
    |SELECT value
    |FROM Settings
    | WHERE name = ?1
    """.trimMargin(), 1) {
      bindString(1, name)
    }

    public override fun toString(): String = "Settings.sq:selectValueByName"
  }
}
