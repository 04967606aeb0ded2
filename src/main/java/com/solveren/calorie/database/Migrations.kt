/*
 * Builds the SQLDelight open-helper callback for the calorie budget database and, at schema
 * version 2, makes sure three integer columns exist on DailyCalorieBudgets. Each column is probed
 * with a SELECT and added through ALTER TABLE only when the probe fails. Running the step again on
 * a database that already has the columns changes nothing.
 */
package com.solveren.calorie.database

import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.solveren.calorie.sql.CalorieBudgetsDatabase
import com.solveren.sql.execute
import com.solveren.sql.executeQuery
import com.squareup.sqldelight.android.AndroidSqliteDriver
import com.squareup.sqldelight.db.AfterVersionWithDriver
import com.squareup.sqldelight.db.SqlDriver

fun calorieBudgetDriverCallback(): SupportSQLiteOpenHelper.Callback {
    return AndroidSqliteDriver.Callback(
        CalorieBudgetsDatabase.schema,
        AfterVersionWithDriver(2, SqlDriver::ensureWeightLossZoneColumnsPresence),
    )
}

/**
 * Each column is added as NOT NULL with default 0, so existing rows read 0 rather than null.
 * SQLite rejects adding a NOT NULL column without a non-null default.
 */
fun SqlDriver.ensureWeightLossZoneColumnsPresence() {
    ensureColumnNotNull(
        table = "DailyCalorieBudgets",
        column = "weightLossZoneLowerBound",
        type = "INTEGER",
        default = "0",
    )
    ensureColumnNotNull(
        table = "DailyCalorieBudgets",
        column = "weightLossZoneUpperBound",
        type = "INTEGER",
        default = "0",
    )
    ensureColumnNotNull(
        table = "DailyCalorieBudgets",
        column = "manualCalorieAdjustment",
        type = "INTEGER",
        default = "0",
    )
}

/**
 * Ensure the [column] exists on table [table]. Adds the column if not present.
 */
fun SqlDriver.ensureColumn(
    table: String,
    column: String,
    type: String,
    defaultValue: String? = null,
) {
    if (!hasColumn(table, column)) {
        addColumn(table, column, type, defaultValue)
    }
}

/**
 * Ensure the [column] exists on table [table]. Adds the column if not present.
 */
fun SqlDriver.ensureColumnNotNull(
    table: String,
    column: String,
    type: String,
    default: String,
) {
    if (!hasColumn(table, column)) {
        addColumnNotNull(table, column, type, default)
    }
}

// Probes for the column by selecting it; a failing query means it is missing.
fun SqlDriver.hasColumn(table: String, column: String): Boolean {
    // Any exception from the query counts as a missing column, including one caused by a missing
    // table.
    return runCatching {
        executeQuery("SELECT $column FROM $table LIMIT 1")
    }.isSuccess
}

fun SqlDriver.addColumn(table: String, column: String, type: String, default: String?) {
    // With type INTEGER and default 0 this yields "ALTER TABLE T ADD COLUMN c INTEGER DEFAULT 0".
    // A null default leaves the clause out, so existing rows hold NULL.
    val alterQuery = if (default != null) {
        "ALTER TABLE $table ADD COLUMN $column $type DEFAULT $default"
    } else {
        "ALTER TABLE $table ADD COLUMN $column $type"
    }
    execute(alterQuery)
}

fun SqlDriver.addColumnNotNull(table: String, column: String, type: String, default: String) {
    // For example, table DailyCalorieBudgets and column manualCalorieAdjustment yield "ALTER TABLE
    // DailyCalorieBudgets ADD COLUMN manualCalorieAdjustment INTEGER NOT NULL DEFAULT 0". Names
    // are spliced in unquoted.
    val alterQuery = "ALTER TABLE $table ADD COLUMN $column $type NOT NULL DEFAULT $default"
    execute(alterQuery)
}
