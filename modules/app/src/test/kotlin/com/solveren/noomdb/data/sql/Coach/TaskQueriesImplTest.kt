package com.solveren.noomdb.data.sql.Coach

import android.app.Application
import android.provider.Settings
import com.lorbebex.noom.trainer.goals.Task
import com.solveren.di.DaggerAppComponent
import com.solveren.di.DelightDatabaseModule
import com.solveren.noomdb.data.sql.Goals
import java.time.LocalDateTime
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The task table as the app's database module opens it on the app's driver.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TaskQueriesImplTest {

    private val app = RuntimeEnvironment.getApplication()
    private val component = DaggerAppComponent.builder().application(app).build()

    init {
        // A device has an id (the driver's callback builds the app's network on it).
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
    }

    private val tasks = DelightDatabaseModule().noomDatabase(component.noomSqlDriver()).taskQueries

    @Test
    fun aTaskStoredWithoutAScoreIsFoundByItsUuid() {
        val uuid = UUID.randomUUID()
        val time = LocalDateTime.of(2024, 3, 1, 9, 0)
        tasks.insert(uuid, Task.TaskType.WEIGH_IN, "{}", null, time)

        assertEquals(Goals(uuid, Task.TaskType.WEIGH_IN, "{}", time, null), tasks.getByUuid(uuid).executeAsOne())
    }
}
