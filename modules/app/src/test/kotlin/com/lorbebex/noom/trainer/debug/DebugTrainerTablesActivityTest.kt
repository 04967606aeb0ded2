package com.lorbebex.noom.trainer.debug

import android.provider.Settings
import android.webkit.WebView
import androidx.work.impl.WorkManagerImpl
import com.lorbebex.noom.NoomCoachApplication
import com.lorbebex.noom.R
import com.lorbebex.noom.trainer.database.NoomDatabase
import com.lorbebex.noom.trainer.database.TasksTable
import com.solveren.android.datastore.DataStore
import com.lorbebex.noom.trainer.goals.decorator.TaskDecorator
import com.lorbebex.noom.trainer.goals.deprecated.WeighInTask
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The debug screen of the trainer's tables lists every task row, a done one too. */
@RunWith(RobolectricTestRunner::class)
@Config(application = NoomCoachApplication::class)
class DebugTrainerTablesActivityTest {

    // The tasks table opens the legacy database helper, and the data store keeps it: both are kept per
    // process with the application they were made with (an earlier test's too), so this test starts and
    // ends with its own.
    @Before
    @After
    fun resetSingletons() {
        WorkManagerImpl.setDelegate(null)
        listOf(NoomDatabase::class.java, DataStore::class.java).forEach {
            it.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        }
    }

    @Test
    fun theTablesPageListsADoneTaskRow() {
        val app = RuntimeEnvironment.getApplication()
        // The device's id, which the platform sets and Robolectric leaves empty.
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        val task = TaskDecorator.decorateTask(WeighInTask().apply { score = 1f }, app)
        TasksTable.getInstance(app).store(task)

        val activity = Robolectric.buildActivity(DebugTrainerTablesActivity::class.java).setup().get()

        val page = shadowOf(activity.findViewById<WebView>(R.id.debug_trainer_tables_webview)).lastLoadData.data
        assertTrue(page, page.contains("<nobr>${task.uuid}&nbsp;&nbsp;WEIGH_IN&nbsp;"))
    }
}
