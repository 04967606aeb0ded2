/*
 * Adapts a Room open helper to the older ISQLiteDatabase interface, so legacy code can run
 * statements, queries and transactions on the Room-managed database. Every call fetches
 * writableDatabase from the helper afresh and forwards to it, and query results are wrapped in
 * SQLiteCursor. Callers must pair beginTransaction with endTransaction, and call
 * setTransactionSuccessful in between to commit.
 */
package com.solveren.repository.database

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.solveren.android.common.database.ISQLiteCursor
import com.solveren.android.common.database.ISQLiteDatabase
import com.solveren.android.common.sqlite.SQLiteCursor

/**
 * Exposes a Room [SupportSQLiteOpenHelper] through the legacy [ISQLiteDatabase] interface.
 */
class RoomDatabaseSQLiteWrapper(private val sqLiteOpenHelper: SupportSQLiteOpenHelper) : ISQLiteDatabase {

    override fun beginTransaction() = sqLiteOpenHelper.writableDatabase.beginTransaction()

    override fun delete(table: String, whereClause: String, whereArgs: Array<String>): Int =
        sqLiteOpenHelper.writableDatabase.delete(table, whereClause, whereArgs)

    override fun endTransaction() = sqLiteOpenHelper.writableDatabase.endTransaction()

    override fun executeSql(sql: String) {
        sqLiteOpenHelper.writableDatabase.execSQL(sql)
    }

    override fun executeSql(sql: String, params: Array<Any>) {
        sqLiteOpenHelper.writableDatabase.execSQL(sql, params)
    }

    override fun query(sql: String): ISQLiteCursor =
        SQLiteCursor(sqLiteOpenHelper.writableDatabase.query(sql))

    override fun query(sql: String, params: Array<String>): ISQLiteCursor =
        SQLiteCursor(sqLiteOpenHelper.writableDatabase.query(sql, params))

    /**
     * nullColumnHack is ignored. CONFLICT_REPLACE deletes any row clashing on a unique key before
     * inserting, and the new row id is returned, or -1 on failure.
     */
    override fun replace(table: String, nullColumnHack: String, initialValues: ContentValues): Long =
        sqLiteOpenHelper.writableDatabase.insert(table, SQLiteDatabase.CONFLICT_REPLACE, initialValues)

    override fun setTransactionSuccessful() = sqLiteOpenHelper.writableDatabase.setTransactionSuccessful()

    /**
     * CONFLICT_ROLLBACK makes a constraint clash roll back the enclosing transaction. The count of
     * changed rows is returned.
     */
    override fun update(table: String, values: ContentValues, whereClause: String, whereArgs: Array<String>): Int =
        sqLiteOpenHelper.writableDatabase.update(table, SQLiteDatabase.CONFLICT_ROLLBACK, values, whereClause, whereArgs)
}
