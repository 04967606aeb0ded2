/*
 * Shortcut overloads for SqlDriver.execute and executeQuery that pass a null statement identifier,
 * so callers with raw SQL need no identifier. They default to zero parameters and no binder. When
 * a binder is given, parameters must equal the number of placeholders it fills.
 */
@file:JvmName("SqlDriverExtensionsKt")

package com.solveren.sql

import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.db.SqlPreparedStatement

fun SqlDriver.execute(
    sql: String,
    parameters: Int = 0,
    binders: (SqlPreparedStatement.() -> Unit)? = null,
) {
    execute(null, sql, parameters, binders)
}

fun SqlDriver.executeQuery(
    sql: String,
    parameters: Int = 0,
    binders: (SqlPreparedStatement.() -> Unit)? = null,
): SqlCursor = executeQuery(null, sql, parameters, binders)
