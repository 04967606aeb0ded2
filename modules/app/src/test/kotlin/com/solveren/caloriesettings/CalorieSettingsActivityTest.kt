package com.solveren.caloriesettings

import android.os.Looper
import android.provider.Settings
import androidx.lifecycle.ViewModelProvider
import androidx.work.impl.WorkManagerImpl
import com.lorbebex.noom.NoomCoachApplication
import java.time.Duration
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/**
 * The calorie settings screen follows its state with one drawing and one navigation watcher, however
 * often the state changes and the screen is drawn again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = NoomCoachApplication::class)
@LazyApplication(LazyLoad.ON)
class CalorieSettingsActivityTest {

    init {
        // The device's id, which the platform sets and Robolectric leaves empty.
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "0123456789abcdef")
    }

    /** WorkManager stays initialized across Robolectric's applications: set back for the next. */
    @After
    fun tearDown() = WorkManagerImpl.setDelegate(null)

    @Test
    fun theScreenWatchesItsStateOnceAfterItChanges() {
        // Frames come only as the test moves the clock on: the loading spinner never stops.
        ShadowChoreographer.setPaused(true)
        val controller = Robolectric.buildActivity(CalorieSettingsActivity::class.java).setup()
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
        val store = ViewModelProvider(controller.get())[CalorieSettingsViewModel::class.java].store
        // Opened on the first drawing, the screen has left its initial state and been drawn again.
        assertNotEquals(CalorieSettingsState.Initial, store.state.value)
        // The state's two watchers: the screen's drawing and its navigation.
        assertEquals(2, (store.state as MutableStateFlow).subscriptionCount.value)
        controller.pause().stop().destroy()
        // What the closed screen's composition left on the main looper runs now: Compose's main-thread
        // dispatcher, which the process keeps for every later test, waits for it.
        ShadowChoreographer.setPaused(false)
        shadowOf(Looper.getMainLooper()).idle()
    }
}
