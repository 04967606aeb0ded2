package com.solveren.highfives

import android.provider.Settings
import androidx.work.impl.WorkManagerImpl
import com.lorbebex.noom.BaseApplication
import com.lorbebex.noom.NoomCoachApplication
import com.solveren.service.notification.FirebaseNotificationService
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/**
 * A high five given to the user for a logged food, as the app records it: the push that brings it,
 * handled by the messaging service's high-five handler as the started app injects it, and the
 * day's received high fives read back from the app's repository, as the home screen reads them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = NoomCoachApplication::class)
@LazyApplication(LazyLoad.ON)
class ReceivedHighFivesRepoImplTest {

    init {
        // The device's id, which the platform sets and Robolectric leaves empty; set before the
        // application is created.
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "0123456789abcdef")
    }

    private val app by lazy { RuntimeEnvironment.getApplication() }
    private val component by lazy { (app as BaseApplication).component }

    /** WorkManager stays initialized for the process, across Robolectric's applications. */
    @After
    fun tearDown() = WorkManagerImpl.setDelegate(null)

    @Test
    fun highFivePushIsRecordedForTheDay() {
        val handler = FirebaseNotificationService().also { component.inject(it) }.foodLoggingHighFivesHandler
        val push = """{"foodLabel":"broccoli","highFiveCount":3,"message":"3 people logged broccoli today!"}"""
        // Recorded even when the push itself is not shown (high-five pushes are off by default).
        assertTrue(handler.process(mapOf("foodLoggingHighFive" to push)))

        val repo = ReceivedHighFivesRepoImpl(HighFivesModule.highFivesPreferences(app), component.moshi())
        val today = component.clock().date
        runBlocking {
            assertEquals(ReceivedHighFives(3, "broccoli"), repo.highFives(today).first())
            // The record is the day's: the next day starts with none.
            assertNull(repo.highFives(today.plusDays(1)).first())
        }
    }
}
