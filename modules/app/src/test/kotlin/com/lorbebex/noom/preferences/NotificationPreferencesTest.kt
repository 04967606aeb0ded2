package com.lorbebex.noom.preferences

import android.app.NotificationManager
import android.provider.Settings
import androidx.fragment.app.FragmentActivity
import androidx.preference.CheckBoxPreference
import androidx.preference.PreferenceManager
import androidx.work.impl.WorkManagerImpl
import com.lorbebex.noom.NoomCoachApplication
import com.lorbebex.noom.intent.intent
import com.solveren.account.AccessCode
import com.solveren.account.Account
import com.solveren.account.CredentialsType
import com.solveren.account.Email
import com.solveren.account.Principal
import com.solveren.android.calorific.notifications.NotificationSettings
import com.solveren.android.settings.R
import com.solveren.android.settings.UserSetting
import com.solveren.util.serviceLocator
import com.solveren.wlc.ui.base.BasePreferenceFragment
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/**
 * The notification settings as the settings list opens them, while the system does not let the
 * app post notifications: the reminder boxes show as off, and the reminders stored as on stay on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = NoomCoachApplication::class)
@LazyApplication(LazyLoad.ON)
class NotificationPreferencesTest {

    init {
        // The device's id, which the platform sets and Robolectric leaves empty.
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "0123456789abcdef")
    }

    private val app by lazy { RuntimeEnvironment.getApplication() }

    /** WorkManager stays initialized across Robolectric's applications: set back for the next. */
    @After
    fun tearDown() = WorkManagerImpl.setDelegate(null)

    @Test
    fun openingTheScreenWithNotificationsOffKeepsTheStoredMealReminders() {
        app.serviceLocator().accountRepo().saveAccount(Account(CredentialsType.Email, Principal("p"), Email("a@b.c"), AccessCode("NOTIF001"), null))
        val notificationSettings = NotificationSettings(app, app.serviceLocator().settingsTable())
        notificationSettings.setMealNotificationEnabled(true)
        // The box was ticked on an earlier visit.
        val mealRemindersKey = app.getString(R.string.food_logger_enable_reminders_key)
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean(mealRemindersKey, true).commit()
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)

        val host = Robolectric.buildActivity(FragmentActivity::class.java).create()
        val screen = BasePreferenceFragment().apply { arguments = UserSetting.Notifications.intent(app)!!.extras }
        host.get().supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        host.start()
        // The community entry waits for the logged-in user's navigation config, which no server sends here.
        screen.preferenceScreen.removePreferenceRecursively(app.getString(R.string.settings_community_key))
        host.resume()

        assertFalse(screen.findPreference<CheckBoxPreference>(mealRemindersKey)!!.isChecked)
        assertTrue(notificationSettings.isMealNotificationEnabled)
    }
}
