package com.lorbebex.noom.preferences

import android.provider.Settings
import androidx.preference.CheckBoxPreference
import androidx.work.impl.WorkManagerImpl
import com.lorbebex.noom.NoomCoachApplication
import com.lorbebex.noom.R
import com.solveren.android.groups.GroupsNotificationSettings
import org.junit.After
import org.junit.Assert.assertFalse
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
 * The groups notification settings as the group feed's menu opens them: a box unticked on the
 * screen is saved when the screen is left, where the groups' notifications read it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = NoomCoachApplication::class)
@LazyApplication(LazyLoad.ON)
class GroupsNotificationPreferencesTest {

    init {
        // The device's id, which the platform sets and Robolectric leaves empty.
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "0123456789abcdef")
    }

    private val app by lazy { RuntimeEnvironment.getApplication() }

    /** WorkManager stays initialized across Robolectric's applications: set back for the next. */
    @After
    fun tearDown() = WorkManagerImpl.setDelegate(null)

    @Test
    fun untickedPostAlertsAreSavedWhenTheScreenIsLeft() {
        assertTrue(GroupsNotificationSettings(app).alertOnPosts())
        val screen = Robolectric.buildActivity(GroupsNotificationPreferenceActivity::class.java).setup()
        val fragment = screen.get().supportFragmentManager.fragments
            .filterIsInstance<GroupsNotificationPreferenceFragment>().single()

        val alertOnPosts = fragment.findPreference<CheckBoxPreference>(app.getString(R.string.groups_notifications_checkbox_alert_on_posts))!!
        assertTrue(alertOnPosts.isChecked)
        alertOnPosts.performClick()
        screen.pause().stop()

        assertFalse(GroupsNotificationSettings(app).alertOnPosts())
    }
}
