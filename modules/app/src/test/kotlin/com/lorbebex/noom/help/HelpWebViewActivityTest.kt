package com.lorbebex.noom.help

import android.provider.Settings
import androidx.appcompat.widget.Toolbar
import androidx.work.impl.WorkManagerImpl
import com.lorbebex.noom.NoomCoachApplication
import com.solveren.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/**
 * The help screen as the menu opens it: a single-fragment screen whose scaffold's toolbar is its
 * action bar, titled, with the help page in the scaffold's container.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = NoomCoachApplication::class)
@LazyApplication(LazyLoad.ON)
class HelpWebViewActivityTest {

    init {
        // The device's id, which the platform sets and Robolectric leaves empty.
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "0123456789abcdef")
    }

    /** WorkManager stays initialized across Robolectric's applications: set back for the next. */
    @After
    fun tearDown() = WorkManagerImpl.setDelegate(null)

    @Test
    fun helpShowsItsPageUnderTheToolbar() {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(HelpWebViewActivity::class.java, HelpWebViewActivity.intent(app)).create().start().get()

        val toolbar = activity.findViewById<Toolbar>(R.id.action_bar)
        assertTrue(activity.supportActionBar != null)
        assertEquals(app.getString(com.lorbebex.noom.R.string.home_menu_help), toolbar.title.toString())
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.single_fragment_container) is HelpWebViewFragment)
    }
}
