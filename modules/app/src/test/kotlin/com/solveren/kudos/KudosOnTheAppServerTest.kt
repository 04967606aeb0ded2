package com.solveren.kudos

import android.os.Looper
import android.provider.Settings
import androidx.lifecycle.ViewModelProvider
import androidx.work.impl.WorkManagerImpl
import com.bumptech.glide.Glide
import com.lorbebex.noom.NoomCoachApplication
import com.solveren.account.AccessCode
import com.solveren.account.AccessToken
import com.solveren.account.Account
import com.solveren.account.CredentialsType
import com.solveren.account.Email
import com.solveren.account.Principal
import com.solveren.account.RefreshToken
import com.solveren.android.base.ApplicationWithComponent
import com.solveren.coachbase.CoachBaseApi
import com.solveren.kudos.di.KudosComponent
import com.solveren.kudos.domain.KudoMessage
import com.solveren.kudos.domain.KudoTypeId
import com.solveren.kudos.send.state.SendKudosAction
import com.solveren.kudos.send.ui.SendKudosActivity
import com.solveren.kudos.send.ui.SendKudosViewModel
import com.solveren.kudos.sent.ui.KudosSentActivity
import com.solveren.model.profile.NoomProfile
import com.solveren.util.serviceLocator
import com.solveren.wlc.profiles.data.ProfileDataAccess
import java.time.Duration
import java.time.LocalDateTime
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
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
 * Kudos through the app's server (the supporters' kudos servlets of stubs/social-server, which the
 * app server hands them to): Ana sends Ben a kudo from the send-kudos screen, which moves on to the
 * sent screen; signed in as Ben, the app's received kudos hold it, from Ana as her profile names her.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = NoomCoachApplication::class)
@LazyApplication(LazyLoad.ON)
class KudosOnTheAppServerTest {
    private val server = AppServer.start(0)
    private val ana = server.holdAccount("ana@example.com", "c")
    private val ben = server.holdAccount("ben@example.com", "c")

    // Glide is one for the JVM, and each app's GlideInitializer prepends its own URL loader factory, each of which
    // builds all the others: the screen's images load with this app's factory alone, as in a process.
    init {
        Glide.tearDown()
    }

    @After
    fun tearDown() {
        // The closed screen's last work runs (Compose's main-thread dispatcher, kept for later tests, waits for it).
        shadowOf(Looper.getMainLooper()).idle()
        server.close()
        System.clearProperty("app.server.url")
        WorkManagerImpl.setDelegate(null)
    }

    @Test
    fun aKudoSentIsReceived() {
        System.setProperty("app.server.url", server.url())
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        // Animations are off: the screen's endless loading animation would otherwise draw for ever.
        Settings.Global.putFloat(null, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        // CoachBaseApi keeps its clients for the process: this test's application makes them anew.
        for (cached in listOf("authenticatedOk3Client", "unauthenticatedOk3Client", "profileApi")) {
            CoachBaseApi::class.java.getDeclaredField(cached).apply { isAccessible = true }.set(null, null)
        }
        val app = RuntimeEnvironment.getApplication()
        signIn("ana@example.com", ana)
        var saved = false
        ProfileDataAccess(app).saveNoomProfile(NoomProfile(ana, "Ana", 34, NoomProfile.Gender.FEMALE, null, null),
            object : ProfileDataAccess.RefreshProfileCallback {
                override fun onSuccess(noomProfile: NoomProfile) { saved = true }
                override fun onFailure() {}
            })
        await { saved.takeIf { it } }

        // The send-kudos screen, opened for Ben from his supporter card.
        val screen = Robolectric.buildActivity(SendKudosActivity::class.java, SendKudosActivity.intent(app, "Ben", AccessCode(ben))).setup()
        val store = ViewModelProvider(screen.get())[SendKudosViewModel::class.java].store
        await { store.state.value.availableKudos.takeIf { it.size == 4 } }
        store.send(SendKudosAction.SelectKudo(KudoTypeId(4)))
        store.send(SendKudosAction.SendKudo)
        val sent = await { shadowOf(app).nextStartedActivity }
        assertEquals(KudosSentActivity::class.java.name, sent.component!!.className)
        screen.pause().stop().destroy()

        signIn("ben@example.com", ben)
        val kudos = ((app as ApplicationWithComponent<*>).component as KudosComponent.Dependencies).kudosRepo()
        runBlocking { kudos.refreshReceivedKudos() }
        val received = runBlocking { kudos.receivedKudos().first() }.single()
        assertEquals(Pair("Ana", KudoMessage.BelieveInYou), Pair(received.supporterName, received.kudoType.message))
    }

    private fun signIn(email: String, accessCode: String) {
        val accounts = RuntimeEnvironment.getApplication().serviceLocator().accountRepo()
        accounts.saveAccount(Account(CredentialsType.Email, Principal(email), Email(email), AccessCode(accessCode), RefreshToken("refresh")))
        accounts.saveAccessToken(AccessToken("token", LocalDateTime.now().plusDays(1)))
        await { accounts.account()?.takeIf { it.accessCode.value == accessCode } }
    }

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
