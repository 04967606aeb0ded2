package com.solveren.messaging.sendbird

import android.os.Looper
import android.provider.Settings
import android.view.ViewGroup
import androidx.work.impl.WorkManagerImpl
import com.bumptech.glide.Glide
import com.lorbebex.noom.NoomCoachApplication
import com.sendbird.android.SendbirdChat
import com.sendbird.uikit.activities.ChannelActivity
import com.solveren.account.AccessCode
import com.solveren.account.AccessToken
import com.solveren.account.Account
import com.solveren.account.CredentialsType
import com.solveren.account.Email
import com.solveren.account.Principal
import com.solveren.account.RefreshToken
import com.solveren.messaging.sendbird.channel.NoomChannelFragment
import com.solveren.util.serviceLocator
import java.time.Duration
import java.time.LocalDateTime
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
 * The coach's chat channel as its screen shows it, with the app's server: once logged in, the app
 * starts the chat SDK with the token the server issued, and the SDK logs the user in at the chat
 * service behind the server; a message typed and sent on the channel screen reaches the chat
 * service, and the coach's answer there is listed on the screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = NoomCoachApplication::class)
@LazyApplication(LazyLoad.ON)
class CoachChatOnTheChatServiceTest {
    private val server = AppServer.start(0)
    private val email = "chatting@example.com"
    private val accessCode = server.holdAccount(email, "c")

    // Glide is one for the JVM, and each app's GlideInitializer prepends its own URL loader factory,
    // each of which builds all the others: the test starts and leaves Glide unbuilt, as a process does.
    init {
        Glide.tearDown()
    }

    @After
    fun tearDown() {
        Glide.tearDown()
        server.close()
        System.clearProperty("app.server.url")
        WorkManagerImpl.setDelegate(null)
    }

    @Test
    fun aMessageInTheCoachsChannelIsAnswered() {
        server.holdSubscription(email, "PROGRAM")
        System.setProperty("app.server.url", server.url())
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        val app = RuntimeEnvironment.getApplication()
        val accounts = app.serviceLocator().accountRepo()
        accounts.saveAccount(Account(CredentialsType.Email, Principal(email), Email(email), AccessCode(accessCode), RefreshToken("refresh")))
        accounts.saveAccessToken(AccessToken("token", LocalDateTime.now().plusDays(1)))
        val coach = app.serviceLocator().userAppStatusService().fetchAndStore().blockingGet().orNull()!!.coachProfile!!.accessCode
        // The chat SDK's user, once logged in at the chat service (the app names its chat users by their access codes).
        await { SendbirdChat.getCurrentUser()?.takeIf { it.userId == accessCode } }

        val channel = "coach-$accessCode"
        val screen = Robolectric.buildActivity(ChannelActivity::class.java, ChannelActivity.newIntent(app, channel)).setup().get()
        val fragment = await { screen.supportFragmentManager.fragments.firstOrNull() as? NoomChannelFragment }
        val input = await { fragment.module.inputComponent.editTextView?.takeIf { fragment.viewModel.channel != null } }
        input.setText("Is a walk after dinner a good idea?")
        (input.parent as ViewGroup).getChildAt(1).performClick()
        assertEquals(listOf("Is a walk after dinner a good idea?"), await { server.social().chatMessages(channel).ifEmpty { null } })

        server.social().sendInChat(coach, channel, "Yes! Ten minutes is a great start.")
        val listed = await { fragment.viewModel.messageList.value?.takeIf { it.size == 2 } }
        assertEquals(listOf(accessCode to "Is a walk after dinner a good idea?", coach to "Yes! Ten minutes is a great start."),
            listed.map { it.sender.userId to it.message })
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
