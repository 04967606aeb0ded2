package com.lorbebex.noom.trainer.goals.decorator

import android.provider.Settings
import androidx.work.impl.WorkManagerImpl
import com.lorbebex.noom.NoomCoachApplication
import com.lorbebex.noom.trainer.database.NoomDatabase
import com.lorbebex.noom.trainer.database.TasksTable
import com.lorbebex.noom.trainer.goals.WebTask
import com.lorbebex.noom.trainer.goals.WebTaskContentType
import com.solveren.android.datastore.DataStore
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** An article task of the day list: its score, and its fields as the tasks table keeps them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = NoomCoachApplication::class)
class WebTaskDecoratorTest {

    private val app = RuntimeEnvironment.getApplication()

    init {
        // The device's id, which the platform sets and Robolectric leaves empty.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
    }

    // The tasks table opens the legacy database helper, and the data store keeps it: both are kept per
    // process with the application they were made with, so they go with this test's.
    @After
    fun tearDown() {
        WorkManagerImpl.setDelegate(null)
        listOf(NoomDatabase::class.java, DataStore::class.java).forEach {
            it.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        }
    }

    private fun article() = WebTask("article1", "https://content/?contentId=article1", WebTaskContentType.ARTICLE, "An article", "Read")
        .apply { uuid = UUID.randomUUID() }

    @Test
    fun aTaskWithNothingStoredIsScoredDone() {
        val decorator = WebTaskDecorator(article(), app)
        decorator.updateScore()
        assertEquals(1f, decorator.score, 0f)
    }

    @Test
    fun aStoredTaskWithoutProgramReadsBackWithoutOne() {
        val task = article()
        TasksTable.getInstance(app).store(WebTaskDecorator(task, app))

        val stored = TasksTable.getInstance(app).getTaskByUuid(task.uuid)!!.task as WebTask
        assertNull(stored.programUuid)
        assertNull(stored.completionMetadata)
    }
}
