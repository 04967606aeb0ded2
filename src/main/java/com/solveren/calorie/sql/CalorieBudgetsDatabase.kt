/*
 * Exposes the calorie budget database as a Transacter that provides the daily budget queries. The
 * companion gives the schema used to create the tables and builds an instance from a SqlDriver.
 */
package com.solveren.calorie.sql

import com.solveren.calorie.sql.noomcalorie.newInstance
import com.solveren.calorie.sql.noomcalorie.schema
import com.squareup.sqldelight.Transacter
import com.squareup.sqldelight.db.SqlDriver

interface CalorieBudgetsDatabase : Transacter {
  val dailyCalorieBudgetsQueries: DailyCalorieBudgetsQueries

  companion object {
    val schema: SqlDriver.Schema
      get() = CalorieBudgetsDatabase::class.schema

    /**
     * The DailyCalorieBudgets adapter is required because the date and both timestamps are stored
     * as String columns.
     */
    operator fun invoke(
      driver: SqlDriver,
      DailyCalorieBudgetsAdapter: DailyCalorieBudgets.Adapter
    ): CalorieBudgetsDatabase = CalorieBudgetsDatabase::class.newInstance(driver,
        DailyCalorieBudgetsAdapter)
  }
}
