package com.lorbebex.noom.trainer.database

import android.provider.Settings
import androidx.work.impl.WorkManagerImpl
import com.lorbebex.noom.NoomCoachApplication
import com.solveren.android.datastore.DataStore
import com.solveren.android.tasks.decorators.DailyStepDecorator
import com.solveren.shared.datastore.actions.DailyStepAction
import java.util.Calendar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The day's tasks as the coach's screens read them on the main thread: the day's step action, which
 * the program's trackers are asked about (they run on that thread), is among them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = NoomCoachApplication::class)
class TasksTableTest {

    private val app = RuntimeEnvironment.getApplication()

    init {
        // The device's id, which the platform sets and Robolectric leaves empty (the data store's source).
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
    }

    // WorkManager stays initialized across Robolectric's applications, and the database helper and the
    // data store keep the application they were made with: each test starts with its own.
    @After
    fun tearDown() {
        WorkManagerImpl.setDelegate(null)
        listOf(NoomDatabase::class.java, DataStore::class.java).forEach {
            it.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        }
    }

    @Test
    fun todaysTasksHoldTodaysSteps() {
        // The day's steps as the migration from the old tables stores them (no check on storing).
        DataStore.getInstance(app).actions().storeMigratedAction(DailyStepAction(java.time.LocalDate.now(), 4321))

        val tasks = TasksTable.getInstance(app).getTasksForDay(Calendar.getInstance())!!.allTasks
        assertEquals(listOf(4321), tasks.filterIsInstance<DailyStepDecorator>().map { it.actualSteps })
    }
}
