/*
 * Stores a user app status carrying a curriculum assignment, then opens the curriculum settings
 * screen through the intent the settings list uses. It checks that the curriculum name entry's
 * summary is the name CurriculumConfigurationManager gives for that code. The store is awaited
 * before the screen is built, and the main looper is idled after setup, so tasks posted during
 * setup have run before the fragment is read.
 */
package com.lorbebex.noom.preferences

import android.provider.Settings
import androidx.preference.Preference
import androidx.work.impl.WorkManagerImpl
import com.lorbebex.noom.NoomCoachApplication
import com.lorbebex.noom.intent.intent
import com.solveren.android.settings.R
import com.solveren.android.settings.UserSetting
import com.solveren.program.curriculum.CurriculumAssignment
import com.solveren.program.curriculum.CurriculumConfiguration
import com.solveren.program.curriculum.CurriculumConfigurationManager
import com.solveren.program.model.CurriculumCode
import com.solveren.ui.preferences.CurriculumPreferenceFragment
import com.solveren.userappstatus.UserAppStatus
import com.solveren.util.di
import java.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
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
 * The curriculum settings as the settings list opens them show the curriculum of the user's app
 * status.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = NoomCoachApplication::class)
@LazyApplication(LazyLoad.ON)
class CurriculumPreferencesTest {

    init {
        // The device's id, which the platform sets and Robolectric leaves empty.
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "0123456789abcdef")
    }

    /**
     * Fetched on first use in the test body, not when the instance is built.
     */
    private val app by lazy { RuntimeEnvironment.getApplication() }

    /** WorkManager stays initialized across Robolectric's applications: set back for the next. */
    @After
    fun tearDown() = WorkManagerImpl.setDelegate(null)

    @Test
    fun showsTheCurriculumOfTheAppStatus() {
        // HM with the default configuration; the date only fills the assignment and is not
        // checked.
        val assignment = CurriculumAssignment(CurriculumCode.HM, CurriculumConfiguration.DEFAULT, LocalDate.of(2026, 1, 5))
        // blockingAwait lets the store finish before the activity exists, so the screen reads this
        // status.
        app.di().userAppStatusRepository().store(
            UserAppStatus(UserAppStatus.UserSubscriptionType.PROGRAM, assignment, null, null, null, false, false, null)
        ).blockingAwait()

        val screen = Robolectric.buildActivity(CurriculumPreferenceActivity::class.java, UserSetting.Curriculum.intent(app)).setup()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // single() fails if none or more than one curriculum fragment is attached.
        val fragment = screen.get().supportFragmentManager.fragments.filterIsInstance<CurriculumPreferenceFragment>().single()

        val name = fragment.findPreference<Preference>(app.getString(R.string.key_preference_sync_curriculum_name))!!
        // The expected name comes from the same manager for the same code, so the check holds
        // whatever the name's text.
        assertEquals(CurriculumConfigurationManager.getCurriculumName(CurriculumCode.HM, app), name.summary)
    }
}
