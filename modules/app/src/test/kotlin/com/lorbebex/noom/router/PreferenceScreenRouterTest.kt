package com.lorbebex.noom.router

import android.provider.Settings
import androidx.work.impl.WorkManagerImpl
import com.lorbebex.noom.NoomCoachApplication
import com.lorbebex.noom.R
import com.lorbebex.noom.preferences.SimplePreferenceActivity
import com.solveren.account.AccessCode
import com.solveren.account.Account
import com.solveren.account.CredentialsType
import com.solveren.account.Email
import com.solveren.account.Principal
import com.solveren.android.settings.R as SettingsR
import com.solveren.util.serviceLocator
import com.solveren.wlc.ui.base.BasePreferenceFragment
import org.junit.After
import org.junit.Assert.assertEquals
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
 * A settings screen that the router opens (a notification's or a meal's feedback link to its
 * settings): SimplePreferenceActivity shows the title the router puts in its intent and the
 * preferences of the screen's file.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = NoomCoachApplication::class)
@LazyApplication(LazyLoad.ON)
class PreferenceScreenRouterTest {

    init {
        // The device's id, which the platform sets and Robolectric leaves empty.
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "0123456789abcdef")
    }

    /** WorkManager stays initialized across Robolectric's applications: set back for the next. */
    @After
    fun tearDown() = WorkManagerImpl.setDelegate(null)

    @Test
    fun theRoutedSettingsScreenShowsItsTitleAndPreferences() {
        val app = RuntimeEnvironment.getApplication()
        // A signed-in user's settings: the screen reads the user's profile by the account's code.
        app.serviceLocator().accountRepo().saveAccount(Account(CredentialsType.Email, Principal("p"), Email("a@b.c"), AccessCode("ROUTE001"), null))
        val intent = PreferenceScreenRouter.getIntentFromType(app, PreferenceScreenRouter.PreferenceType.UNITS)
        val activity = Robolectric.buildActivity(SimplePreferenceActivity::class.java, intent).setup().get()
        assertEquals(app.getString(R.string.preferences_title_units), activity.supportActionBar!!.title.toString())
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<BasePreferenceFragment>().single()
        assertNotNull(fragment.findPreference(app.getString(SettingsR.string.key_preferences_units_imperial)))
    }
}
