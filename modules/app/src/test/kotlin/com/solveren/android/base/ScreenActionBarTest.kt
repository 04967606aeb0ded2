package com.solveren.android.base

import android.provider.Settings
import androidx.work.impl.WorkManagerImpl
import com.lorbebex.noom.NoomCoachApplication
import com.lorbebex.noom.R
import com.lorbebex.noom.preferences.GoogleFitPreferenceActivity
import com.solveren.moodlogging.ui.graph.MoodGraphActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/**
 * Each screen gets from the manifest's theme the action bar its code uses: the window's for a
 * screen that ActivityDecorator titles, none for a screen that sets its own toolbar as the action
 * bar. Runs under the app's own application.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = NoomCoachApplication::class)
@LazyApplication(LazyLoad.ON)
class ScreenActionBarTest {

    init {
        // The device's id, which the platform sets and Robolectric leaves empty.
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "0123456789abcdef")
    }

    /** WorkManager stays initialized across Robolectric's applications: set back for the next. */
    @After
    fun tearDown() = WorkManagerImpl.setDelegate(null)

    @Test
    fun aDecoratedScreenShowsItsTitleInTheWindowsActionBar() {
        val activity = Robolectric.buildActivity(GoogleFitPreferenceActivity::class.java).create().start().get()
        assertEquals(activity.getString(R.string.preference_screen_title_google_fit), activity.supportActionBar!!.title.toString())
    }

    @Test
    fun aScreenWithItsOwnToolbarHasItAsItsActionBar() {
        val activity = Robolectric.buildActivity(MoodGraphActivity::class.java).create().start().get()
        assertEquals(activity.getString(com.solveren.moodlogging.R.string.home_tab_mood_logging_graph), activity.supportActionBar!!.title.toString())
    }
}
