package com.lorbebex.noom.preferences

import android.provider.Settings
import androidx.work.impl.WorkManagerImpl
import com.lorbebex.noom.NoomCoachApplication
import com.lorbebex.noom.trainer.database.NoomDatabase
import com.solveren.android.datastore.DataStore
import com.solveren.android.stepsource.StepSourceManager
import com.solveren.shared.datastore.actions.DailyStepAction
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.threeten.bp.LocalDate

/**
 * The step source screen syncs the phone's pedometer as it opens: today's steps are stored as the
 * day's step action, which asks the program's trackers (run on the main thread) whether steps count
 * that day while the screen is still being created on that thread.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = NoomCoachApplication::class)
@LazyApplication(LazyLoad.ON)
class StepSourcePreferencesTest {

    init {
        // The device's id, which the platform sets and Robolectric leaves empty.
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "0123456789abcdef")
    }

    // WorkManager stays initialized across Robolectric's applications, and the database, the data
    // store and the step source manager keep the application they were made with: each test starts
    // with its own.
    @After
    fun tearDown() {
        WorkManagerImpl.setDelegate(null)
        listOf(NoomDatabase::class.java, DataStore::class.java, StepSourceManager::class.java).forEach {
            it.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        }
    }

    @Test
    fun openingStoresTodaysPedometerSteps() {
        val app = RuntimeEnvironment.getApplication()
        Robolectric.buildActivity(StepSourcePreferenceActivity::class.java).create()

        val today = LocalDate.now()
        assertNotNull(DataStore.getInstance(app).actions().query().byType(DailyStepAction::class.java).byDate(today).fetchOne())
    }
}
