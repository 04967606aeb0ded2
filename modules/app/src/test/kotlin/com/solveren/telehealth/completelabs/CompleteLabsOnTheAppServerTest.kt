/*
 * Drives the complete-labs screen against a local app server and checks that its order button
 * opens a PDF page for the user's held lab order. The test registers an account and a lab order on
 * the server, saves that account and a live token in the app, builds the activity, fires the
 * button's click action and fetches the started intent's URL over HTTP. The await helper pumps the
 * main looper while background work runs in real time.
 */
package com.solveren.telehealth.completelabs

import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.core.view.children
import androidx.work.impl.WorkManagerImpl
import com.lorbebex.noom.NoomCoachApplication
import com.solveren.account.AccessCode
import com.solveren.account.AccessToken
import com.solveren.account.Account
import com.solveren.account.CredentialsType
import com.solveren.account.Email
import com.solveren.account.Principal
import com.solveren.account.RefreshToken
import com.solveren.telehealth.R
import com.solveren.util.serviceLocator
import java.net.URL
import java.time.Duration
import java.time.LocalDateTime
import org.junit.After
import org.junit.Assert.assertEquals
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
 * The complete-labs screen with the app's server: for a user whose lab order the server holds, its
 * order button opens the order's PDF page, which says the order's type and hours of fasting.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = NoomCoachApplication::class)
@LazyApplication(LazyLoad.ON)
class CompleteLabsOnTheAppServerTest {
    /**
     * A fresh server for each test, since JUnit builds a new instance per test method; tearDown
     * closes it.
     */
    private val server = AppServer.start(0)

    /**
     * The main looper is drained before anything is closed; setDelegate(null) clears the
     * WorkManager instance held in a static, so a later test's application does not reuse this
     * one's.
     */
    @After
    fun tearDown() {
        // What the closed screen's composition left on the main looper runs now (Compose's main-thread dispatcher).
        shadowOf(Looper.getMainLooper()).idle()
        server.close()
        System.clearProperty("app.server.url")
        WorkManagerImpl.setDelegate(null)
    }

    @Test
    fun theOrderButtonOpensTheHeldLabOrder() {
        // With lazy loading the application is built only at getApplication below, so the server
        // URL and device id set here are in place before it starts.
        System.setProperty("app.server.url", server.url())
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        // The returned access code goes into the saved account and must appear in the PDF text.
        val accessCode = server.holdAccount("labs@example.com", "c")
        server.holdLabOrder("labs@example.com", "QUEST", 12)
        val app = RuntimeEnvironment.getApplication()
        val accounts = app.serviceLocator().accountRepo()
        accounts.saveAccount(Account(CredentialsType.Email, Principal("labs@example.com"), Email("labs@example.com"), AccessCode(accessCode), RefreshToken("refresh")))
        // An expiry a day ahead keeps the token unexpired for the whole test.
        accounts.saveAccessToken(AccessToken("token", LocalDateTime.now().plusDays(1)))

        val screen = Robolectric.buildActivity(CompleteLabsActivity::class.java).setup()
        // The button's node appears only once the screen's content has loaded, so it is polled
        // for.
        val order = await { screen.get().window.decorView.clickable(app.getString(R.string.order_labcorp_labs)) }
        // Runs the click handler straight from semantics, with no touch event.
        order.config[SemanticsActions.OnClick].action!!.invoke()
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        val page = URL(opened.dataString).openConnection()
        assertEquals("application/pdf", page.contentType)
        // Read as ASCII only to search for text; a PDF begins with the %PDF- header.
        val pdf = page.getInputStream().use { String(it.readBytes(), Charsets.US_ASCII) }
        // The PDF text is the failure message, so a mismatch shows what the server returned.
        assertTrue(pdf, pdf.startsWith("%PDF-") && "QUEST lab order for $accessCode: fast for 12 hours" in pdf)
        screen.pause().stop().destroy()
    }

    /** The clickable node of the view's compositions that shows the text, if there is one. */
    private fun View.clickable(text: String): SemanticsNode? = when (this) {
        is ViewRootForTest -> semanticsOwner.getAllSemanticsNodes(mergingEnabled = true).firstOrNull { node ->
            SemanticsActions.OnClick in node.config && node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text }
        }
        is ViewGroup -> children.firstNotNullOfOrNull { it.clickable(text) }
        else -> null
    }

    /**
     * Each pass advances the main looper by 50 ms of its clock, running what has become due, then
     * sleeps 50 ms of real time so background threads can progress. The first non-null value is
     * returned; after 20 s of wall time check throws IllegalStateException, so a value that never
     * appears fails after at most about 200 passes.
     */
    private fun <T> await(value: () -> T?): T {
        val end = System.currentTimeMillis() + 20_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            value()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(50)
        }
    }
}
