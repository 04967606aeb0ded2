package com.solveren.ui.upsell

import android.app.Application
import android.os.Looper
import android.provider.Settings
import android.view.ViewGroup
import android.webkit.WebView
import androidx.startup.InitializationProvider
import androidx.work.impl.WorkManagerImpl
import com.lorbebex.noom.NoomCoachApplication
import com.solveren.account.AuthRequest
import com.solveren.account.CredentialsType
import com.solveren.account.Email
import com.solveren.account.EmailAuthInfo
import com.solveren.account.FullAuthRequest
import com.solveren.account.Password
import com.solveren.account.RequestMode
import com.solveren.account.credentials
import com.solveren.account.principal
import com.solveren.android.base.ApplicationWithDelegate
import com.solveren.upsell.ads.UpsellAdDataListQuery
import com.solveren.util.di
import com.solveren.util.serviceLocator
import java.time.Duration
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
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
import standin.appserver.AppServer

/**
 * The web buy flow of a user who has not paid: the app sends the server what it knows of the user and loads the
 * buy flow page the server gives for that user, which the server serves, as it does the premium upsell's page; no
 * purchase comes of it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = NoomCoachApplication::class)
@LazyApplication(LazyLoad.ON)
class WebBuyflowActivityTest {
    private val server = AppServer.start(0)
    private val info = EmailAuthInfo(Email("unpaid@example.com"), Password("secret12"))

    @After
    fun tearDown() {
        server.close()
        System.clearProperty("app.server.url")
        WorkManagerImpl.setDelegate(null)
    }

    @Test
    fun anUnpaidUserIsShownTheBuyflowPage() {
        System.setProperty("app.server.url", server.url())
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        val accessCode = server.holdAccount(info.email.value, info.credentials.value)
        // The provider the platform creates at process start (the process lifecycle among its initializers).
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        val app = RuntimeEnvironment.getApplication()
        logIn(app)

        // The screen opens once the app's initializers have run (else it goes through the launcher first).
        val started = (app as ApplicationWithDelegate<*>).appDelegate.initializationCompleted
        await { started.blockingAwait(10, TimeUnit.MILLISECONDS).takeIf { it } }
        val screen = Robolectric.buildActivity(WebBuyflowActivity::class.java, WebBuyflowActivity.getLaunchIntent(app, "settings")).setup()
        val webView = (screen.get().findViewById<ViewGroup>(android.R.id.content)).getChildAt(0) as WebView
        val page = await { shadowOf(webView).lastLoadedUrl }
        assertEquals(server.root() + "buyflow/" + accessCode, page.substringBefore('?'))
        // The server serves the page: the user's buy flow; and the page of the premium upsell it offers the user.
        val served = { url: String -> OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { it.body!!.string() } }
        assertTrue(served(page).contains("<h1>Choose your plan</h1>"))
        val ads = runBlocking { app.di().graphqlService().query(UpsellAdDataListQuery(accessCode)) }.data!!.upsellAdDataList
        assertTrue(served(ads.onUpsellAdDataList.upsellAdData[0].content!!.sideNavMenuSmallContentFragment!!.targetUrl).contains("<h1>Go Premium</h1>"))
        assertFalse(screen.get().isFinishing)
        screen.pause().stop().destroy()
    }

    /** Logs the held account in as the app's account service does: its auth request, then the account and token kept. */
    private fun logIn(app: Application) {
        val request = AuthRequest(RequestMode.SignIn, CredentialsType.Email, info.principal, info.credentials, info.email)
        val response = app.serviceLocator().authRepository()
            .signUpOrSignIn(FullAuthRequest(request, app.di().systemRepo().clientInfo.blockingGet(), null)).blockingGet()
        app.serviceLocator().accountRepo().saveAccount(response.account)
        app.serviceLocator().accountRepo().saveAccessToken(response.accessToken)
    }

    private fun <T> await(value: () -> T?): T {
        val end = System.currentTimeMillis() + 30_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            value()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(50)
        }
    }
}
