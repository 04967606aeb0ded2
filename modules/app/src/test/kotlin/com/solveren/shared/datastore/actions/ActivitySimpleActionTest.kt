package com.solveren.shared.datastore.actions

import android.app.Application
import android.provider.Settings
import com.solveren.di.DaggerAppComponent
import java.util.UUID
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Simple activity entries as the app's action repository stores them and reads them back for the
 * day's user-started activity tasks.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ActivitySimpleActionTest {

    private val app = RuntimeEnvironment.getApplication()
    private val component = DaggerAppComponent.builder().application(app).build()

    init {
        // A device has an id, which the app's network services read.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
    }

    @Test
    fun aMeditationTheUserStartedIsReadBackAmongTheDaysSimpleActivities() {
        val today = component.clock().date
        val meditation = ActivityMeditationSimpleAction(today, null, null, component.clock().zonedDateTime)
            .apply { uuid = UUID.randomUUID() }

        val read = runBlocking {
            component.actionRepo().storeInternal(meditation)
            component.actionRepo().actionsFlow(ActivitySimpleAction::class.java, today..today, null).first()
        }

        assertEquals(listOf(meditation.uuid), read.map { it.uuid })
    }
}
