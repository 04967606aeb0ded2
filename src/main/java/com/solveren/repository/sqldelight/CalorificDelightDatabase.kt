/*
 * Gives a driver-backed database handle exposing the settings queries; both
 * CalorificDelightDatabase(driver) and Schema delegate to helpers in the Coach package.
 */
package com.solveren.repository.sqldelight

import com.solveren.repository.sqldelight.Coach.getSchema
import com.solveren.repository.sqldelight.Coach.newInstance
import com.squareup.sqldelight.Transacter
import com.squareup.sqldelight.db.SqlDriver

import sql.SettingsQueries

public interface CalorificDelightDatabase : Transacter {
  public val settingsQueries: SettingsQueries

  public companion object {
    /**
     * Each call builds a new implementation over the given driver.
     */
    public operator fun invoke(driver: SqlDriver): CalorificDelightDatabase =
        newInstance(CalorificDelightDatabase::class, driver)

    public val Schema: SqlDriver.Schema
      get() = getSchema(CalorificDelightDatabase::class)
  }
}
