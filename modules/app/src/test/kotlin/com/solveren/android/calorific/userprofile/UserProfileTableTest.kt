/*
 * Builds the profile table over a fresh database helper and a no-op operation queue, then stores a
 * profile. It starts a collector on the table's update events that records whether the profile can
 * still be found. After the delete, exactly one event must have been seen, and it must show the
 * profile gone.
 */
package com.solveren.android.calorific.userprofile

import android.app.Application
import com.lorbebex.calorific.CalorificDatabase
import com.solveren.datasync.DataSyncOperationRepo
import com.solveren.datasync.SyncableOperation
import com.solveren.datasync.model.AbstractDataSyncOperation
import com.solveren.datasync.model.userprofile.UserProfile
import com.solveren.system.SystemClock
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The user profiles' table and the update signal that its readers requery on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserProfileTableTest {

    private val app = RuntimeEnvironment.getApplication()

    /** The queue of operations for the data sync, which plays no part here. */
    private val operations = object : DataSyncOperationRepo {
        // Reads find nothing and inserts and deletes are discarded, so the table's writes leave no
        // trace in this queue.
        override suspend fun get(limit: Int) = emptyList<SyncableOperation>()
        override suspend fun hasData() = false
        override suspend fun insert(operation: AbstractDataSyncOperation<*>) {}
        override suspend fun insert(operations: List<AbstractDataSyncOperation<*>>) {}
        override fun insertBlocking(operation: AbstractDataSyncOperation<*>) {}
        override fun insertBlocking(operations: List<AbstractDataSyncOperation<*>>) {}
        override suspend fun delete(ids: Set<Int>) {}
    }

    // The database helper is kept per process; each test starts with its own application.
    @Before
    @After
    fun resetDatabase() {
        // Sets the static "instance" field to null through reflection, so getInstance builds a new
        // helper on the current application; it runs both before and after each test.
        CalorificDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    @Test
    fun aReaderThatRequeriesOnTheSignalNoLongerFindsADeletedProfile() = runBlocking {
        val table = UserProfileTable(CalorificDatabase.getInstance(app), operations, SystemClock)
        // A random uuid gives the profile a key that is new for each run.
        val profile = UserProfile(UserProfile.DEFAULT_PROFILE).apply { uuid = UUID.randomUUID() }
        table.store(profile.uuid, profile)

        val found = mutableListOf<Boolean>()
        // Unconfined starts the collector at once on this thread and runs it up to its first
        // suspension, so it is subscribed before the delete. The store's signal, sent earlier, is
        // not in the expected list.
        val reader = launch(Dispatchers.Unconfined) {
            UserProfileTable.updateEvents.collect { found += table.getUserProfile(profile.uuid) != null }
        }
        // The delete's signal runs the collector's requery, which records false.
        table.delete(profile.uuid)
        // The collect never ends by itself, and runBlocking waits for its children, so without the
        // cancel the test would hang.
        reader.cancel()
        CalorificDatabase.getInstance(app).close()

        assertEquals(listOf(false), found)
    }
}
