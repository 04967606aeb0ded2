/*
 * Runs FullTextSearch's full-text step over an in-memory SQLite database holding an empty
 * SearchCache, an fts4 Search index and the Food table. The search is built with null as its third
 * argument, and the test checks which docids it returns.
 */
package com.solveren.android.foodlogging.fooddatabase

import android.app.Application
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import com.solveren.wlc.databases.SQLiteCancellationSignalWrapper
import com.solveren.wlc.databases.SQLiteDatabaseFacade
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A food search's full-text step over the master foods database (here an in-memory one with the
 * search cache, the full-text index and the foods' names), built without a profiling object.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FullTextSearchTest {
    private val db = SQLiteDatabase.create(null)

    @After
    fun tearDown() = db.close()

    @Test
    fun aQueryWithNoCachedRowsIsSearchedWithoutProfiling() {
        // Left empty, so the results can only come from the full-text index.
        db.execSQL("CREATE TABLE SearchCache (query TEXT, docId INTEGER, addedId INTEGER)")
        db.execSQL("CREATE VIRTUAL TABLE Search USING fts4(searchableContent)")
        db.execSQL("CREATE TABLE Food (searchDocumentId INTEGER, name TEXT, brand TEXT)")
        // docid 42 links the index row to the Food row through searchDocumentId.
        db.execSQL("INSERT INTO Search (docid, searchableContent) VALUES (42, 'apple pie')")
        db.execSQL("INSERT INTO Food (searchDocumentId, name) VALUES (42, 'Apple pie')")
        // Forwards every call to db; the cancellation signal is dropped.
        val database = object : SQLiteDatabaseFacade {
            override fun close() = db.close()
            override fun execSQL(sql: String) = db.execSQL(sql)
            override fun rawQuery(sql: String, selectionArgs: Array<String>?): Cursor = db.rawQuery(sql, selectionArgs)
            override fun rawQuery(sql: String, selectionArgs: Array<String>?, signal: SQLiteCancellationSignalWrapper?): Cursor =
                db.rawQuery(sql, selectionArgs)
            override fun testViaSimpleSql() = Unit
        }

        // The query "apple" matches the token apple in "apple pie".
        val results = FullTextSearch(SqliteAbstraction.onAndroid(database), "apple", null).ftsSearchResults

        // Exactly one result is expected: the docid 42 inserted above.
        assertEquals(listOf(42L), results.map { it.docId })
    }
}
