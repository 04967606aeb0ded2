/*
 * Builds the settings reducer with an analytics client from the app's Dagger component, a
 * repository from appBodyScanRepo and that repository's preferences. It then reduces a shown
 * Content state with the switch turned off and compares only the resulting state. The repository's
 * background scope runs on IO and is cancelled after the test.
 */
package com.solveren.bodyscan.settings

import android.app.Application
import android.provider.Settings
import com.solveren.bodyscan.analytics.BodyScanAnalyticsClientImpl
import com.solveren.bodyscan.data.PrivacyPolicy
import com.solveren.bodyscan.data.appBodyScanRepo
import com.solveren.common.android.configuration.AppConfiguration
import com.solveren.common.android.configuration.NoomAppConfiguration
import com.solveren.di.DaggerAppComponent
import com.solveren.parameters.ParametersManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.flowOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The body scan settings screen: the scanning switch shows the value the user has just set.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BodyScanSettingsScreenReducerTest {
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    @After
    fun tearDown() {
        scope.cancel()
    }

    @Test
    fun theSwitchTurnedOffShowsScanningOff() {
        val app = RuntimeEnvironment.getApplication()
        // The device's id and the app's configuration, which the platform and the application set.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        // AppConfiguration is held process-wide, so it is initialized only when none is set yet.
        if (AppConfiguration.get() == null) AppConfiguration.initialize(NoomAppConfiguration())
        // The reducer takes both the repository and its prefs, so both act on one preferences
        // store.
        val repo = appBodyScanRepo(app, scope)
        val reducer = BodyScanSettingsScreenReducer(
            BodyScanAnalyticsClientImpl(DaggerAppComponent.builder().application(app).build().internalAnalyticsClient()),
            repo.prefs,
            repo,
            ParametersManager(emptyList(), flowOf(null), scope),
        )
        val shown = BodyScanSettingsScreenState.Content(isBodyScanEnabled = true, privacyPolicy = PrivacyPolicy.default, bodyScanMode = null)

        // The second value of the pair is not checked.
        val (state, _) = reducer.reduce(shown, BodyScanSettingsScreenAction.EnableScanningPreferenceChanged(isEnabled = false))

        // Only the switch changes; the privacy policy and the mode stay as shown.
        assertEquals(shown.copy(isBodyScanEnabled = false), state)
    }
}
