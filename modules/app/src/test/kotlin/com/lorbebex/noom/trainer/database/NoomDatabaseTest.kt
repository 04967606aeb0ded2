package com.lorbebex.noom.trainer.database

import android.provider.Settings
import androidx.work.impl.WorkManagerImpl
import com.lorbebex.noom.NoomCoachApplication
import com.solveren.android.datastore.DataStore
import com.solveren.android.medication.ScheduledMedicationRefillsTable
import com.solveren.noomdb.data.sql.NoomDatabase as NoomSqlDatabase
import com.solveren.service.MedicationService
import com.solveren.shared.datastore.actions.MedicationAction
import com.solveren.util.serviceLocator
import com.squareup.sqldelight.android.AndroidSqliteDriver
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.threeten.bp.LocalDate

/**
 * The file noomDb3 in one app process, opened through the SQLDelight driver (the app's start and
 * its newer repositories) and through the legacy helper that the data store and the medication
 * screens use, in either order.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = NoomCoachApplication::class)
class NoomDatabaseTest {

    private val app = RuntimeEnvironment.getApplication()

    // The legacy helper, the data store and the refills table (MedicationService's, with reminders
    // on this application) are kept per process; each test starts with its own application, so
    // they start anew too.
    @Before
    @After
    fun resetSingletons() {
        WorkManagerImpl.setDelegate(null)
        listOf(NoomDatabase::class.java, DataStore::class.java).forEach {
            it.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        }
        ScheduledMedicationRefillsTable::class.java.getDeclaredField("singletonInstance")
            .apply { isAccessible = true }.set(null, null)
    }

    @Test
    fun aDoseTheMedicationScreenLogsIsReadByTheAppsActionRepository() {
        // The device's id, which the platform sets and Robolectric leaves empty (the data store's source).
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        val actions = app.serviceLocator().actionRepo()
        assertNull(actions.getBlocking(MedicationAction::class.java, UUID.randomUUID()))

        val dose = MedicationService(app).takeMedicineForDay(LocalDate.now(), null).blockingGet()

        assertEquals(dose, actions.getBlocking(MedicationAction::class.java, dose)?.uuid)
    }

    @Test
    fun aDoseLoggedBeforeTheAppOpensTheFileLeavesTheAppsEventQueueItsTable() {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")

        // A reminder's dose, logged through the data store before anything else opened the file.
        val dose = MedicationService(app).takeMedicineForDay(LocalDate.now(), null).blockingGet()

        assertEquals(dose, app.serviceLocator().actionRepo().getBlocking(MedicationAction::class.java, dose)?.uuid)
        app.serviceLocator().noomSqlDriver().executeQuery(null, "SELECT COUNT(*) FROM EventsTable", 0, null)
            .use { assertTrue(it.next()) }
    }

    @Test
    fun theRefillScreensTableReadsAFileUpgradedFromVersion36() {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        // The file as the app's schema left it at version 36, before the app opens it.
        AndroidSqliteDriver(NoomSqlDatabase.schema, app, NoomDatabase.DATABASE_NAME).apply {
            execute(null, "PRAGMA user_version = 36", 0)
            close()
        }

        assertEquals(emptyList<Any>(), ScheduledMedicationRefillsTable.getInstance(app).getScheduledMedicationRefills(null))
    }
}
