/*
 * Builds a version-1 database file by hand at the path the helper opens. It then opens that file
 * through ActivityMonitorDatabase so the helper's upgrade runs, and reads the daily summaries the
 * upgrade produced.
 */
package com.lorbebex.activitymonitor.database

import android.app.Application
import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import com.lorbebex.activitymonitor.ActivityDay
import com.solveren.common.utils.DateUtils
import com.solveren.common.utils.SqlDateUtils
import java.io.ByteArrayOutputStream
import java.io.ObjectOutputStream
import java.util.Calendar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The activity monitor's database, opened over one an earlier version of the app left. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ActivityMonitorDatabaseTest {

    private val app = RuntimeEnvironment.getApplication()

    // The database helper is kept per process; each test starts with its own application.
    @Before
    @After
    fun resetDatabase() {
        // Clearing the cached instance by reflection makes getInstance build a new helper on this
        // test's application.
        ActivityMonitorDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    @Test
    fun aVersionOneDatabaseGetsASummaryForEachStoredDay() {
        // Version 1 held only the activity entries: each day's ActivityDay, serialized.
        val day = ActivityDay(DateUtils.get6AmOnDay(Calendar.getInstance())).apply { setTotalStepCount(4321) }
        // The day is written with Java serialization, and use closes the stream before toByteArray
        // so everything is flushed into the bytes.
        val bytes = ByteArrayOutputStream().also { ObjectOutputStream(it).use { out -> out.writeObject(day) } }.toByteArray()
        // A fresh application may not have a databases directory yet, and opening a file inside a
        // missing directory would fail.
        val path = app.getDatabasePath(ActivityMonitorDatabase.DATABASE_NAME).apply { parentFile!!.mkdirs() }
        SQLiteDatabase.openOrCreateDatabase(path, null).use { v1 ->
            ActivityMonitorEntriesTable.createDatabaseTable(v1)
            v1.insert("ActivityMonitorEntries", null, ContentValues().apply {
                put("day", SqlDateUtils.getSQLDateTimeStringWithMinuteAccuracy(day.date))
                put("activity", bytes)
            })
            // Because version 1 is stored, the helper upgrades from version 1 instead of creating
            // the tables anew.
            v1.version = 1
        }

        val steps = ActivityMonitorDatabase.getInstance(app).use { helper ->
            helper.readableDatabase.rawQuery("SELECT totalSteps FROM ActivityDailySummaries", null).use { rows ->
                generateSequence { if (rows.moveToNext()) rows.getInt(0) else null }.toList()
            }
        }
        // The single stored day gives exactly one summary row, which carries its 4321 steps.
        assertEquals(listOf(4321), steps)
    }
}
