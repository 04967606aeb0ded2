package com.solveren.wlc.coaching.data

import android.os.Looper
import android.provider.Settings
import androidx.work.impl.WorkManagerImpl
import com.lorbebex.noom.NoomCoachApplication
import com.solveren.account.AccessCode
import com.solveren.account.AccessToken
import com.solveren.account.Account
import com.solveren.account.CredentialsType
import com.solveren.account.Email
import com.solveren.account.Principal
import com.solveren.account.RefreshToken
import com.solveren.coachbase.CoachBaseApi
import com.solveren.shared.messaging.model.UserMessage
import com.solveren.shared.messaging.model.UserNormalMessage
import com.solveren.util.serviceLocator
import java.time.Duration
import java.time.LocalDateTime
import java.util.Calendar
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import standin.appserver.AppServer

/**
 * Messaging the coach as the coach's messaging screen does (CoachingDataAccess sends, the private
 * messaging service fetches what is new), with the app's server: a paid user's status names their
 * coach; a message sent to a coach who is no longer the user's is refused, and the app sends it on to
 * the coach its refreshed status names; the coach's answer is among the unread messages from the coach.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = NoomCoachApplication::class)
@LazyApplication(LazyLoad.ON)
class CoachMessagingOnTheAppServerTest {
    private val server = AppServer.start(0)
    private val email = "coached@example.com"
    private val accessCode = server.holdAccount(email, "c")

    @After
    fun tearDown() {
        server.close()
        System.clearProperty("app.server.url")
        WorkManagerImpl.setDelegate(null)
    }

    @Test
    fun aMessageToTheCoachIsAnswered() {
        server.holdSubscription(email, "PROGRAM")
        System.setProperty("app.server.url", server.url())
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        // CoachBaseApi keeps its clients for the process: this test's application makes them anew.
        for (cached in listOf("authenticatedOk3Client", "unauthenticatedOk3Client", "coachingApi")) {
            CoachBaseApi::class.java.getDeclaredField(cached).apply { isAccessible = true }.set(null, null)
        }
        val app = RuntimeEnvironment.getApplication()
        val accounts = app.serviceLocator().accountRepo()
        accounts.saveAccount(Account(CredentialsType.Email, Principal(email), Email(email), AccessCode(accessCode), RefreshToken("refresh")))
        accounts.saveAccessToken(AccessToken("token", LocalDateTime.now().plusDays(1)))
        val coach = app.serviceLocator().userAppStatusService().fetchAndStore().blockingGet().orNull()!!.coachProfile!!.accessCode
        assertEquals(coach, server.social().coachOf(accessCode))

        // Sent to a coach the user no longer has: refused, and sent again to the coach of the status fetched anew.
        var sent: Boolean? = null
        CoachingDataAccess(app).sendMessage(
            UserNormalMessage(UUID.randomUUID(), accessCode, "coach-no-longer-yours", "Hi! I walked every day this week.", null, false, Calendar.getInstance()),
            object : CoachingDataAccessCallback<Void> {
                override fun handleSuccess(result: Void?) { sent = true }
                override fun handleFailure() { sent = false }
                override fun updateAccessCodes() {}
            })
        assertEquals(true, await { sent })

        server.social().send(coach, accessCode, "Great work! Shall we add a stretch after each walk?")
        val messaging = app.serviceLocator().privateMessagingService()
        val fromCoach = CopyOnWriteArrayList<UserMessage>()
        messaging.getUnreadMessagesFromSenders(listOf(coach)).asObservable().subscribe { fromCoach += it }
        messaging.loadAndFetchMessages()
        val answer = await { fromCoach.firstOrNull() }
        assertEquals(Pair(accessCode, "Great work! Shall we add a stretch after each walk?"), Pair(answer.toAccessCode, answer.message))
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
