/*
 * Supplies the open-helper callback for MainDatabase. SQLDelight creates or upgrades the schema
 * and runs the two timestamp data migrations once an upgrade passes versions 5 and 6.
 */
package com.solveren.repository.database.migrations.main

import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.solveren.main.data.sql.MainDatabase
import com.squareup.sqldelight.android.AndroidSqliteDriver
import com.squareup.sqldelight.db.AfterVersionWithDriver

fun mainDbDriverCallback(): SupportSQLiteOpenHelper.Callback {
    return AndroidSqliteDriver.Callback(
        MainDatabase.Schema,
        AfterVersionWithDriver(5, ::migrateUserEventTimestamps),
        AfterVersionWithDriver(6, ::migrateUserGoalTimestamps),
    )
}
