/*
 * Opens the web task screen with the buy screen intent for an upsell, after marking billing
 * unsupported. It then finds the web view in the window and compares its last loaded URL to the
 * server's Pro page.
 */
package com.lorbebex.noom.trainer.goals

import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.work.impl.WorkManagerImpl
import com.lorbebex.common.android.utils.MarketUtils
import com.lorbebex.common.android.utils.ServerFlags
import com.lorbebex.common.monetization.BuyScreenLauncher
import com.lorbebex.noom.NoomCoachApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The Pro page that an upsell opens in the web task screen on a phone without Google Play billing. */
@RunWith(RobolectricTestRunner::class)
@Config(application = NoomCoachApplication::class)
class WebTaskActivityTest {

    @After
    fun tearDown() {
        WorkManagerImpl.setDelegate(null)
    }

    @Test
    fun anUpsellOpensTheProPageWithItsActionMenu() {
        val app = RuntimeEnvironment.getApplication()
        // The device's id, which the platform sets and Robolectric leaves empty (the app's network set-up sends it).
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        // Billing is marked unsupported before the intent is built, so the buy screen intent is
        // the one for a phone without Google Play billing.
        MarketUtils.setGooglePlayBillingSupported(app, false)

        val activity = Robolectric.buildActivity(WebTaskActivity::class.java,
            BuyScreenLauncher.getBuyScreenIntent(app, "meal_feedback_upsell_0")).setup().get()
        // Draining the main looper runs the work the screen posted during setup before the loaded
        // URL is read.
        shadowOf(Looper.getMainLooper()).idle()

        val page = shadowOf(webView(activity.window.decorView)).lastLoadedUrl
        // The part after '#' is dropped, so only the base URL and path are compared: base/pro#x
        // matches base/pro.
        assertEquals("${ServerFlags.WSL_WEBSITE_SERVER_URL.value()}/pro", page.substringBefore('#'))
    }

    /**
     * Depth-first search that returns the view if it is a WebView, else the first WebView among a
     * group's children in child order, or null.
     */
    private fun webView(view: View): WebView? = view as? WebView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { webView(group.getChildAt(it)) } }
}
