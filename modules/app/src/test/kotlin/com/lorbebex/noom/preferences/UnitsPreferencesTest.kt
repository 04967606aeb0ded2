package com.lorbebex.noom.preferences

import android.provider.Settings
import androidx.fragment.app.FragmentActivity
import androidx.preference.CheckBoxPreference
import androidx.preference.ListPreference
import androidx.work.impl.WorkManagerImpl
import com.lorbebex.noom.NoomCoachApplication
import com.lorbebex.noom.intent.intent
import com.solveren.account.AccessCode
import com.solveren.account.Account
import com.solveren.account.CredentialsType
import com.solveren.account.Email
import com.solveren.account.Principal
import com.solveren.android.settings.R
import com.solveren.android.settings.UserSetting
import com.solveren.util.serviceLocator
import com.solveren.wlc.ui.base.BasePreferenceFragment
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/**
 * The units settings as the settings list opens them (its intent's extras are the preference
 * fragment's arguments, as SimplePreferenceActivity hands them on): the weight unit list, and the
 * metric box whose ticking switches the app to metric units.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = NoomCoachApplication::class)
@LazyApplication(LazyLoad.ON)
class UnitsPreferencesTest {

    init {
        // The device's id, which the platform sets and Robolectric leaves empty.
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "0123456789abcdef")
    }

    private val app by lazy { RuntimeEnvironment.getApplication() }

    /** WorkManager stays initialized across Robolectric's applications: set back for the next. */
    @After
    fun tearDown() = WorkManagerImpl.setDelegate(null)

    @Test
    fun tickingMetricSwitchesTheAppToMetricUnits() {
        // A signed-in user's settings: the screen reads the user's profile by the account's code.
        app.serviceLocator().accountRepo().saveAccount(Account(CredentialsType.Email, Principal("p"), Email("a@b.c"), AccessCode("UNITS001"), null))
        val userSettings = app.serviceLocator().userSettings()
        userSettings.setIsDisplayingImperialUnits(true)
        val host = Robolectric.buildActivity(FragmentActivity::class.java).create()
        val screen = BasePreferenceFragment().apply { arguments = UserSetting.Units.intent(app)!!.extras }
        host.get().supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        host.start().resume()

        assertNotNull(screen.findPreference<ListPreference>(app.getString(R.string.key_preferences_weight_unit)))
        val metric = screen.findPreference<CheckBoxPreference>(app.getString(R.string.key_preferences_units_imperial))!!
        assertFalse(metric.isChecked)
        metric.performClick()
        assertFalse(userSettings.isDisplayingImperialUnits)
    }
}
