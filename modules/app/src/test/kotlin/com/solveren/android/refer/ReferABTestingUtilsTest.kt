package com.solveren.android.refer

import android.provider.Settings
import androidx.work.impl.WorkManagerImpl
import com.lorbebex.noom.NoomCoachApplication
import com.solveren.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The referral entry of the older home screen's drawer: its title is a Mixpanel tweak, read
 * through the client that the application sets up at its start.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = NoomCoachApplication::class)
class ReferABTestingUtilsTest {

    @After
    fun tearDown() {
        WorkManagerImpl.setDelegate(null)
    }

    @Test
    fun theDrawersReferralTitleIsTheAppsOwnUntilMixpanelSendsOne() {
        val app = RuntimeEnvironment.getApplication()
        // The device's id, which the platform sets and Robolectric leaves empty (the app's network set-up sends it).
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "0123456789abcdef")

        assertEquals(app.getString(R.string.home_tab_refer_title),
            ReferABTestingUtils.getTweak(app, ReferABTestingUtils.ReferTweak.NAV_DRAWER_TITLE))
    }
}
