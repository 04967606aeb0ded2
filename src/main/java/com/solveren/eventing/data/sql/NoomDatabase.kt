/*
 * Exposes the events queries and builds the database. Schema and invoke both delegate to generated
 * extensions on the class, and invoke needs the events table adapter to convert timestamps.
 */
package com.solveren.eventing.data.sql

import com.solveren.eventing.data.sql.impl.schema
import com.solveren.eventing.data.sql.impl.newInstance
import com.squareup.sqldelight.Transacter
import com.squareup.sqldelight.db.SqlDriver

interface NoomDatabase : Transacter {
  val eventsQueries: EventsQueries

  companion object {
    val Schema: SqlDriver.Schema
      get() = NoomDatabase::class.schema

    operator fun invoke(
      driver: SqlDriver,
      EventsTableAdapter: EventsTable.Adapter,
    ): NoomDatabase = NoomDatabase::class.newInstance(driver, EventsTableAdapter)
  }
}
