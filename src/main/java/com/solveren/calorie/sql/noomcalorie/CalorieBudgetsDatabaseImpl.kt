/*
 * Builds a SQLDelight database over a SqlDriver. The implementation keeps the budgets adapter and
 * creates one query object from itself and the same driver. A nested schema creates the single
 * DailyCalorieBudgets table and its date index. Callers reach the schema and the constructor
 * through extensions on the interface's KClass, and the table must exist on the driver before
 * queries run.
 */
package com.solveren.calorie.sql.noomcalorie

import com.solveren.calorie.sql.CalorieBudgetsDatabase
import com.solveren.calorie.sql.DailyCalorieBudgets
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlDriver
import kotlin.reflect.KClass

internal class CalorieBudgetsDatabaseImpl(
  driver: SqlDriver,
  DailyCalorieBudgetsAdapter: DailyCalorieBudgets.Adapter,
) : TransacterImpl(driver), CalorieBudgetsDatabase {
  internal val dailyCalorieBudgetsAdapter: DailyCalorieBudgets.Adapter = DailyCalorieBudgetsAdapter

  /**
   * The query object receives this database and the same driver, so its statements use this
   * instance's connection and transactions.
   */
  override val dailyCalorieBudgetsQueries: DailyCalorieBudgetsQueriesImpl =
      DailyCalorieBudgetsQueriesImpl(this, driver)
  object Schema : SqlDriver.Schema {
    override val version: Int
      get() = 3

    override fun create(driver: SqlDriver): Unit {
      // The IF NOT EXISTS clauses let create run again on an existing database without error; the
      // trailing 0 is the number of bound parameters.
      driver.execute(null, """CREATE TABLE IF NOT EXISTS DailyCalorieBudgets (
        |  uuid                              TEXT                    PRIMARY KEY NOT NULL,
        |  date                              TEXT       NOT NULL,
        |  calorieBudget                     INTEGER          NOT NULL,
        |  baseCalorieBudget                 INTEGER          NOT NULL,
        |  caloriesToLosePerDay              INTEGER          NOT NULL,
        |  caloriesBurned                    INTEGER          NOT NULL,
        |  clientTimeInserted                TEXT   NOT NULL,
        |  clientTimeUpdated                 TEXT   NOT NULL,
        |  weightLossZoneLowerBound          INTEGER          NOT NULL,
        |  weightLossZoneUpperBound          INTEGER          NOT NULL,
        |  manualCalorieAdjustment           INTEGER          NOT NULL
        |)""".trimMargin(), 0)
      // The unique index allows at most one row per date string, so a second row with the same
      // date is rejected by the constraint.
      driver.execute(null,
          "CREATE UNIQUE INDEX IF NOT EXISTS index_DailyCalorieBudgets_date ON DailyCalorieBudgets(date)",
          0)
    }

    override fun migrate(
      driver: SqlDriver,
      oldVersion: Int,
      newVersion: Int,
    ): Unit {
    }
  }
}

public val KClass<CalorieBudgetsDatabase>.schema: SqlDriver.Schema
  get() = CalorieBudgetsDatabaseImpl.Schema

public fun KClass<CalorieBudgetsDatabase>.newInstance(driver: SqlDriver,
    DailyCalorieBudgetsAdapter: DailyCalorieBudgets.Adapter): CalorieBudgetsDatabase =
    CalorieBudgetsDatabaseImpl(driver, DailyCalorieBudgetsAdapter)
