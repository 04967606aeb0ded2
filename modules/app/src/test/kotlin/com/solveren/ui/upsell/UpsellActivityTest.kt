/*
 * Runs the app's own application against an AppServer and checks that opening UpsellActivity logs
 * an app_upsell_store_entered event. The event must carry the days-since-program-start value
 * passed in the intent. The test first points the app at the server through a system property and
 * has the server hold an account. It starts the platform's initialisation provider and logs the
 * account in through the app's repositories. It waits for the app's initialisation, opens the
 * screen, then polls the server's event log for the event. tearDown closes the server and clears
 * the property and WorkManager's delegate.
 */
package com.solveren.ui.upsell

import android.app.Application
import android.os.Looper
import android.provider.Settings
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
import com.solveren.util.di
import com.solveren.util.serviceLocator
import java.time.Duration
import java.util.concurrent.TimeUnit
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
import standin.appserver.AppServer

/**
 * The upsell store's screen logs that the user entered it, with the days since the program's start; the event
 * reaches the server's event log.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = NoomCoachApplication::class)
@LazyApplication(LazyLoad.ON)
class UpsellActivityTest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own server.
     */
    private val server = AppServer.start(0)
    private val info = EmailAuthInfo(Email("upsell@example.com"), Password("secret12"))

    @After
    fun tearDown() {
        // Clearing the property and WorkManager's delegate stops them from reaching the next test
        // in the same JVM.
        server.close()
        System.clearProperty("app.server.url")
        WorkManagerImpl.setDelegate(null)
    }

    @Test
    fun theStoreEnteredEventIsKeptByTheServer() {
        // With LazyApplication on, the application is only created at the getApplication call
        // below. The property is set before that so the app reads this server's url.
        System.setProperty("app.server.url", server.url())
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        // The access code returned here is later used to read this account's event log.
        val accessCode = server.holdAccount(info.email.value, info.credentials.value)
        // The provider the platform creates at process start (the process lifecycle among its initializers).
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        val app = RuntimeEnvironment.getApplication()
        logIn(app)

        // The screen opens once the app's initializers have run (else it goes through the launcher first).
        val started = (app as ApplicationWithDelegate<*>).appDelegate.initializationCompleted
        // blockingAwait with a 10 ms timeout returns false while initialisation is unfinished.
        // takeIf turns false into null, so await keeps pumping the looper until it becomes true.
        await { started.blockingAwait(10, TimeUnit.MILLISECONDS).takeIf { it } }
        // The 3 passed here is the value the event's days_since_program_start must carry.
        val screen = Robolectric.buildActivity(UpsellActivity::class.java, UpsellActivity.createIntent(app, server.root() + "store", 3)).setup()
        // Polled because the event reaches the server asynchronously. firstOrNull gives null until
        // an event of that name appears.
        val entered = await { server.rewards().events(accessCode).firstOrNull { it.get("name").asString == "app_upsell_store_entered" } }
        // The event's fields sit under event, then app_event, then an object named after the event
        // itself.
        val event = entered.getAsJsonObject("event").getAsJsonObject("app_event").getAsJsonObject("app_upsell_store_entered")
        assertEquals(3, event.get("days_since_program_start").asInt)
        screen.pause().stop().destroy()
    }

    /** Logs the held account in as the app's account service does: its auth request, then the account and token kept. */
    private fun logIn(app: Application) {
        // A SignIn request built from the same email and credentials the server was given to hold.
        val request = AuthRequest(RequestMode.SignIn, CredentialsType.Email, info.principal, info.credentials, info.email)
        // blockingGet waits on this thread, both for the client info and for the server's answer.
        val response = app.serviceLocator().authRepository()
            .signUpOrSignIn(FullAuthRequest(request, app.di().systemRepo().clientInfo.blockingGet(), null)).blockingGet()
        app.serviceLocator().accountRepo().saveAccount(response.account)
        app.serviceLocator().accountRepo().saveAccessToken(response.accessToken)
    }

    /**
     * Each try idles 50 ms of main-looper time and then reads the value, returning the first
     * non-null one. Between tries it sleeps 50 ms of real time so that other threads progress.
     * After 30 s of wall time it reads the value once more, then fails with "timed out".
     */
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
