/*
 * Builds the SQLite open-helper callback that creates or upgrades the database from its generated
 * schema and attaches two data fixes as after-version hooks at versions 31 and 34.
 */
package com.solveren.repository.database.migrations.noomdb

import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.solveren.noomdb.data.sql.NoomDatabase
import com.solveren.parameters.Parameters
import com.squareup.sqldelight.android.AndroidSqliteDriver
import com.squareup.sqldelight.db.AfterVersionWithDriver
import com.squareup.sqldelight.db.SqlDriver

fun noomDbDriverCallback(parameters: Parameters): SupportSQLiteOpenHelper.Callback =
    AndroidSqliteDriver.Callback(
        schema = NoomDatabase.schema,
        AfterVersionWithDriver(31, SqlDriver::migrateNoomDbFrom31),
        AfterVersionWithDriver(34) { it.migrateNoomDbFrom34(parameters) },
    )
