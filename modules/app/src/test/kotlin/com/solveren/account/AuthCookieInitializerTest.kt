/*
 * Builds the app's Dagger component on a plain Application and cycles the auth cookie initializer
 * through start, stop and start again. It then saves an account and a token, and pumps the main
 * looper until the cookie for ".app.example" contains the account's access code. It fails if that
 * has not happened within 10 seconds.
 */
package com.solveren.account

import android.app.Application
import android.os.Looper
import android.provider.Settings
import android.webkit.CookieManager
import com.solveren.android.base.InitializerListener
import com.solveren.common.android.configuration.AppConfiguration
import com.solveren.common.android.configuration.NoomAppConfiguration
import com.solveren.di.DaggerAppComponent
import java.time.LocalDateTime
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The web pages' auth cookie, written by the logged-in scope's initializer for the account logged in: a log-out
 * stops the scope and the next log-in starts it again, on the same initializer.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AuthCookieInitializerTest {

    /**
     * Kotlin runs property initializers and init blocks in declaration order: app is set first,
     * then init, then component is built with the device id and configuration already in place.
     */
    private val app = RuntimeEnvironment.getApplication()

    init {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        // A configuration is installed only if none is set yet, so one left from an earlier test
        // stays.
        if (AppConfiguration.get() == null) AppConfiguration.initialize(NoomAppConfiguration())
    }

    private val component = DaggerAppComponent.builder().application(app).build()

    @Test
    fun anAccountLoggedInAfterALogOutGetsItsCookie() {
        val initializer = component.authCookieInitializer()
        initializer.onStart(InitializerListener {})
        initializer.onStop()
        // The cookie awaited below must come from this second start, after a stop.
        initializer.onStart(InitializerListener {})

        val email = Email("again@example.com")
        val accounts = component.accountRepo()
        accounts.saveAccount(Account(CredentialsType.Email, Principal(email.value), email, AccessCode("abc123"), RefreshToken("refresh")))
        accounts.saveAccessToken(AccessToken("token", LocalDateTime.now().plusDays(1)))

        val end = System.currentTimeMillis() + 10_000
        // A null cookie counts as not yet written, because the safe call yields null, which is not
        // true.
        while (CookieManager.getInstance().getCookie(".app.example")?.contains("\"accessCode\":\"abc123\"") != true) {
            assertTrue("no auth cookie", System.currentTimeMillis() < end)
            // Idling runs the work posted to the main thread, and the sleep gives background
            // threads time to progress before the next check.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }
}
