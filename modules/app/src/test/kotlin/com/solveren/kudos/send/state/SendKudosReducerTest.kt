/*
 * Drives the send-kudos screen's store by sending it actions, and checks both its state and the
 * kudos that KudosServer records. Each test calls storeOfTheScreen, which builds a fresh app
 * component pointed at this test's server. It saves Ana's account, access token and profile,
 * injects a SendKudosActivity that is created but never launched, and builds the view model for
 * Ben through the activity's factory. The server holds two kudo types, and tearDown closes it and
 * clears the server URL property.
 */
package com.solveren.kudos.send.state

import android.app.Application
import android.provider.Settings
import com.solveren.account.AccessCode
import com.solveren.account.AccessToken
import com.solveren.account.Account
import com.solveren.account.CredentialsType
import com.solveren.account.Email
import com.solveren.account.Principal
import com.solveren.di.DaggerAppComponent
import com.solveren.kudos.di.DaggerKudosComponent
import com.solveren.kudos.di.KudosComponent
import com.solveren.kudos.domain.KudoMessage
import com.solveren.kudos.domain.KudoTypeId
import com.solveren.kudos.send.ui.SendKudosActivity
import com.solveren.kudos.send.ui.SendKudosViewModel
import com.solveren.model.profile.NoomProfile
import com.solveren.profile.ProfileSettings
import java.time.LocalDateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.social.KudosServer

/**
 * Sending a kudo as the send-kudos screen does: the screen's view model, built by the kudos
 * component on the app's component as the app builds them, with the supporters' kudos servlets
 * stood in for (stubs/social-server). The sender, Ana, is signed in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SendKudosReducerTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Kudo types 1 and 2. The first test expects the loaded messages NiceWork and BelieveInYou
     * from them, and it sends type 2.
     */
    private val server = KudosServer.start(0).apply {
        holdKudoType(1, "supporters.kudo.header.title-1", "https://cdn.example/nice-work.png")
        holdKudoType(2, "supporters.kudo.header.title-4", "https://cdn.example/believe.png")
    }

    @After
    fun tearDown() {
        server.close()
        // The URL was set in storeOfTheScreen; clearing it keeps a later test from reading this
        // test's port.
        System.clearProperty("app.server.url")
    }

    @Test
    fun sentKudoIsRecordedForItsReceiver() {
        val store = storeOfTheScreen()
        store.send(SendKudosAction.Load)
        // Waits until the load fills the available kudos.
        val loaded = await { store.state.value.takeIf { it.availableKudos.isNotEmpty() } }
        assertEquals(setOf(KudoMessage.NiceWork, KudoMessage.BelieveInYou), loaded.availableKudos.map { it.message }.toSet())

        store.send(SendKudosAction.SelectKudo(KudoTypeId(2)))
        store.send(SendKudosAction.SendKudo)
        // The navigation intent appears only once the send completes. Its names are the sender
        // from the saved profile and the receiver from the view model's params.
        val sent = await { store.state.value.navigationIntent }
        assertEquals(NavigationIntent.KudosSent("Ana", "Ben"), sent)
        // Kudos are recorded by the receiver's access code; single() fails on none or on more than
        // one.
        val kudo = server.kudosOf("BEN00002").single()
        assertEquals(2, kudo.kudoTypeId)
        assertEquals("ANA00001", kudo.senderAccessCode)
    }

    @Test
    fun nothingIsSentBeforeAKudoIsChosen() {
        val store = storeOfTheScreen()
        // No Load or SelectKudo precedes this, and the state is checked at once, without waiting.
        store.send(SendKudosAction.SendKudo)
        assertFalse(store.state.value.isSending)
        // The empty server record shows no request was made.
        assertEquals(emptyList<Any>(), server.kudosOf("BEN00002"))
    }

    @Test
    fun aFailedSendLetsTheKudoBeGivenAgain() {
        val store = storeOfTheScreen()
        store.send(SendKudosAction.Load)
        await { store.state.value.takeIf { it.availableKudos.isNotEmpty() } }
        store.send(SendKudosAction.SelectKudo(KudoTypeId(2)))

        // The server can no longer be reached when the kudo is given.
        server.close()
        // With the server closed, the send request fails.
        store.send(SendKudosAction.SendKudo)
        val failed = await { store.state.value.takeIf { !it.isSending } }
        // After the failure the chosen kudo is still selected and there is no navigation, so
        // SendKudo can be sent again.
        assertEquals(Pair(KudoTypeId(2), null), Pair(failed.selectedKudo, failed.navigationIntent))
    }

    private fun storeOfTheScreen(): com.solveren.tea.Store<SendKudosState, SendKudosAction> {
        // The app's network set-up reads the device id and its server's URL when it builds the graph.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        System.setProperty("app.server.url", server.url())
        // The component is built after both the device id and the server URL are set.
        val component = DaggerAppComponent.builder().application(app).build()
        val accounts = component.accountRepo()
        // The refresh token is null; the access token below is valid for one hour.
        accounts.saveAccount(Account(CredentialsType.Email, Principal("ana@example.com"), Email("ana@example.com"), AccessCode("ANA00001"), null))
        accounts.saveAccessToken(AccessToken("token", LocalDateTime.now().plusHours(1)))
        // The sender's name "Ana" in the navigation intent comes from this profile.
        ProfileSettings(app).setUserNoomProfile(NoomProfile("ANA00001", "Ana", 34, NoomProfile.Gender.FEMALE, null, null))
        // Waits until the saved account can be read back before the view model is built.
        await { accounts.account() }
        // The screen is opened for Ben from his supporter card.
        val screen = SendKudosActivity()
        DaggerKudosComponent.builder().dependencies(component as KudosComponent.Dependencies).build().inject(screen)
        // Params fix the receiver as Ben with access code BEN00002, the code the tests look up on
        // the server.
        return screen.viewModels.build(SendKudosViewModel.Params("Ben", AccessCode("BEN00002")))
            .create(SendKudosViewModel::class.java).store
    }

    /**
     * Polls value() every 50 ms for up to 20 s and returns the first non-null result. It does not
     * idle the main looper, so it relies on work that finishes off the main thread.
     */
    private fun <T : Any> await(value: () -> T?): T {
        val end = System.currentTimeMillis() + 20_000
        var result = value()
        while (result == null && System.currentTimeMillis() < end) {
            Thread.sleep(50)
            result = value()
        }
        // A timeout fails here with "timed out", so the !! that follows only runs on a non-null
        // result.
        assertNotNull("timed out", result)
        return result!!
    }
}
