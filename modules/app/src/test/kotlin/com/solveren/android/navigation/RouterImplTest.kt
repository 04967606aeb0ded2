package com.solveren.android.navigation

import android.app.Activity
import android.provider.Settings
import androidx.work.impl.WorkManagerImpl
import com.lorbebex.noom.NoomCoachApplication
import com.lorbebex.noom.trainer.goals.kotlin.WebViewActivityLauncher
import com.lorbebex.noom.trainer.goals.kotlin.WebViewActivityTypedIntent
import com.solveren.android.data.WebViewTitle
import com.solveren.di.BaseIntentFactoryImpl
import com.solveren.util.serviceLocator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A web page opened with or without its header, through the app's router and its intent factory:
 * without the header the page opens with no title bar.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = NoomCoachApplication::class)
class RouterImplTest {

    init {
        // The device's id, which the platform sets and Robolectric leaves empty.
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "0123456789abcdef")
    }

    /** WorkManager stays initialized across Robolectric's applications: set back for the next. */
    @After
    fun tearDown() = WorkManagerImpl.setDelegate(null)

    @Test
    fun aWebPageOpensWithTheHeaderTheCallerAsksFor() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val url = "https://example.com/page"
        val title = { showHeader: Boolean ->
            activity.serviceLocator().router().openWebViewActivity(activity, url, showHeader)
            WebViewActivityTypedIntent(shadowOf(activity).nextStartedActivity).title
        }
        assertEquals(WebViewTitle.None, title(false))
        assertEquals(WebViewTitle.FromHtml, title(true))

        val factory = BaseIntentFactoryImpl(WebViewActivityLauncher())
        assertEquals(WebViewTitle.None, WebViewActivityTypedIntent(factory.getIntentForUrl(activity, url, false)).title)
        assertEquals(WebViewTitle.FromHtml, WebViewActivityTypedIntent(factory.getIntentForUrl(activity, url, true)).title)
    }
}
