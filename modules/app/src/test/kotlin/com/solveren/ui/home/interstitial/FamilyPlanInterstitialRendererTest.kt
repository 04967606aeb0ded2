/*
 * Checks that showSoldOutDialog, a suspending call, resumes with SoldOutResponse when its dialog
 * is closed with back. The analytics client is initialised first. The dialog is then shown on a
 * bare activity from a coroutine on the Unconfined dispatcher, and closed through the latest
 * dialog Robolectric recorded.
 */
package com.solveren.ui.home.interstitial

import android.app.Activity
import android.app.Application
import android.os.Looper
import com.solveren.analytics.mixpanel.LegacyMixpanelClient
import com.solveren.home.FamilyPlanInterstitial
import com.solveren.system.SystemClock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The family plan interstitial's dialogs, which the home screen awaits before its next
 * interstitial.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FamilyPlanInterstitialRendererTest {

    @Test
    fun theSoldOutDialogClosedWithBackAnswers() {
        // Initialised before any dialog code runs, with the app's SystemClock.
        LegacyMixpanelClient.initialize(RuntimeEnvironment.getApplication(), "token", { false }, false, SystemClock)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        var response: FamilyPlanResponse? = null
        // Unconfined runs the launch on this thread up to the call's first suspension. The dialog
        // is therefore already shown when launch returns, and the next line can find it. response
        // stays null until the coroutine resumes.
        CoroutineScope(Dispatchers.Unconfined).launch {
            response = showSoldOutDialog(activity, FamilyPlanInterstitial.Variant.OFFER_70)
        }
        ShadowDialog.getLatestDialog().onBackPressed()
        // Runs the main-looper work the back press left, so the coroutine can resume and set
        // response before the assertion.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(FamilyPlanResponse.SoldOutResponse, response)
    }
}
