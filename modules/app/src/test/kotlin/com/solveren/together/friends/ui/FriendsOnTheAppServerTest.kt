/*
 * Loads the friends screen twice against a local app server and checks that it lists the user's
 * confirmed member and a referral link that stays the same across loads. The server holds two
 * accounts linked as members; the app gets the first account, a token and a profile before the
 * screen opens. Each load builds the activity, waits until its store holds both the friends and
 * the link, then destroys the activity.
 */
package com.solveren.together.friends.ui

import android.os.Looper
import android.provider.Settings
import androidx.lifecycle.ViewModelProvider
import androidx.work.impl.WorkManagerImpl
import com.lorbebex.noom.NoomCoachApplication
import com.solveren.account.AccessCode
import com.solveren.account.AccessToken
import com.solveren.account.Account
import com.solveren.account.CredentialsType
import com.solveren.account.Email
import com.solveren.account.Principal
import com.solveren.account.RefreshToken
import com.solveren.model.profile.NoomProfile
import com.solveren.profile.ProfileSettings
import com.solveren.together.domain.NoomTogetherConfirmedMember
import com.solveren.util.serviceLocator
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
 * The friends screen, from the app's server: it lists the user's Noom Together member and the user's referral
 * link, whose code the server makes once and gives again when the screen loads anew.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = NoomCoachApplication::class)
@LazyApplication(LazyLoad.ON)
class FriendsOnTheAppServerTest {
    /**
     * A fresh server for each test instance; tearDown closes it.
     */
    private val server = AppServer.start(0)

    /**
     * The main looper is drained first; setDelegate(null) clears WorkManager's static instance for
     * the next test's application.
     */
    @After
    fun tearDown() {
        // The closed screens' last work runs (Compose's main-thread dispatcher, kept for later tests, waits for it).
        shadowOf(Looper.getMainLooper()).idle()
        server.close()
        System.clearProperty("app.server.url")
        WorkManagerImpl.setDelegate(null)
    }

    @Test
    fun theFriendsScreenShowsTheMemberAndTheReferralLink() {
        // Set before getApplication builds the lazily loaded application, so it starts with this
        // server.
        System.setProperty("app.server.url", server.url())
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        // A duration scale of zero makes animator-driven animations finish at once.
        Settings.Global.putFloat(null, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        val ana = server.holdAccount("ana@example.com", "c")
        val ben = server.holdAccount("ben@example.com", "c")
        // Links the second account to the first as its member; the screen is expected to show it
        // by that email and access code.
        server.social().holdTogetherMember("ana@example.com", "ben@example.com")
        val app = RuntimeEnvironment.getApplication()
        val accounts = app.serviceLocator().accountRepo()
        accounts.saveAccount(Account(CredentialsType.Email, Principal("ana@example.com"), Email("ana@example.com"), AccessCode(ana), RefreshToken("refresh")))
        accounts.saveAccessToken(AccessToken("token", LocalDateTime.now().plusDays(1)))
        // The profile carries the signed-in user's access code and name.
        ProfileSettings(app).setUserNoomProfile(NoomProfile(ana, "Ana", 34, NoomProfile.Gender.FEMALE, null, null))

        val first = loaded()
        assertEquals(listOf(Pair("ben@example.com", ben)), first.friends!!.map { (it as NoomTogetherConfirmedMember).let { member -> Pair(member.name, member.accessCode) } })
        // The link must be the fixed prefix followed by exactly eight uppercase hex digits; the
        // link itself is the failure message.
        assertTrue(first.referralLink!!, first.referralLink!!.matches(Regex("https://www\\.solveren\\.com/r/[0-9A-F]{8}")))
        // A second screen, with a new activity and store, must come back with the identical link.
        assertEquals(first.referralLink, loaded().referralLink)
    }

    /** The screen's state once it has loaded. */
    private fun loaded() = Robolectric.buildActivity(NoomTogetherFriendsActivity::class.java).setup().let { screen ->
        val store = ViewModelProvider(screen.get())[NoomTogetherFriendsViewModel::class.java].friendsStore
        // Either field may still be null while loading, so the wait needs both; the screen is torn
        // down only after the state is taken.
        await { store.state.value.takeIf { it.referralLink != null && it.friends != null } }.also { screen.pause().stop().destroy() }
    }

    /**
     * Polls as in the other tests: 50 ms of looper time, a check, 50 ms of real sleep, and
     * IllegalStateException after 20 s of wall time.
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
