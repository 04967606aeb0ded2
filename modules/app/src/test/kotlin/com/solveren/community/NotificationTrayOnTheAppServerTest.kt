/*
 * Runs the full application against a local app server that holds two accounts in the same group.
 * The first account posts, and the test checks that its community tab shows no badge. The second
 * account then downloads the feed and hearts the post, and back on the first account the badge
 * appears after the tray is refreshed. Group broadcasts land in a shared event list, and the await
 * helper polls with the main looper idled, so each step waits for the previous one.
 */
package com.solveren.community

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
import com.solveren.android.base.ApplicationWithComponent
import com.solveren.android.groups.GroupsDataController
import com.solveren.android.groups.GroupsDataUpdateBroadcastReceiver
import com.solveren.android.groups.GroupsDataUpdateBroadcastReceiver.GroupEvent
import com.solveren.android.groups.model.GroupsFeedTable
import com.solveren.coachbase.CoachBaseApi
import com.solveren.neonav.di.NeoNavComponent
import com.solveren.neonav.nav.Tab
import com.solveren.util.serviceLocator
import java.time.Duration
import java.time.LocalDateTime
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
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
 * The community tab's badge, from the notification tray the app's server keeps: Ana's group post
 * brings her no notification, until Ben, of her group, hearts it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = NoomCoachApplication::class)
@LazyApplication(LazyLoad.ON)
class NotificationTrayOnTheAppServerTest {
    /**
     * The server and both accounts are made per test instance. The values it returns serve as the
     * accounts' access codes in signIn.
     */
    private val server = AppServer.start(0)
    private val ana = server.holdAccount("ana@example.com", "c")
    private val ben = server.holdAccount("ben@example.com", "c")
    /**
     * Filled by the receiver's broadcasts. awaitEvent removes one match each time, so the same
     * event can be awaited again later.
     */
    private val events = CopyOnWriteArrayList<GroupEvent>()
    private val receiver = GroupsDataUpdateBroadcastReceiver { _, event -> events += event }

    @After
    fun tearDown() {
        // The teardown undoes each piece of process-wide setup: the receiver, the server, the
        // property and WorkManager's delegate.
        receiver.unregister(RuntimeEnvironment.getApplication())
        server.close()
        System.clearProperty("app.server.url")
        WorkManagerImpl.setDelegate(null)
    }

    @Test
    fun aHeartOnTheUsersPostBadgesTheCommunityTab() {
        // Both accounts get the same subscription and the same group membership, so each can see
        // the other's posts.
        for (email in listOf("ana@example.com", "ben@example.com")) {
            server.holdSubscription(email, "PROGRAM")
            server.social().holdMember(email, 7, "MEMBER")
        }
        System.setProperty("app.server.url", server.url())
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        // CoachBaseApi keeps its clients for the process: this test's application makes them anew.
        for (cached in listOf("authenticatedOk3Client", "unauthenticatedOk3Client", "groupsApi")) {
            // These are static fields, hence the null receiver. A renamed field makes
            // getDeclaredField throw.
            CoachBaseApi::class.java.getDeclaredField(cached).apply { isAccessible = true }.set(null, null)
        }
        val app = RuntimeEnvironment.getApplication()
        // The receiver is registered before the first upload so that no event is missed.
        receiver.register(app)
        signIn("ana@example.com", ana)
        // This blocks until the user's app status is fetched and stored, before anything is
        // posted.
        app.serviceLocator().userAppStatusService().fetchAndStore().blockingGet()
        GroupsDataController(app).sendNewUserPostToServer("First 10k done!", "https://cdn.example/run.jpg")
        awaitEvent(GroupEvent.UPLOAD_COMPLETE_SUCCESS)
        val neoNav = (app as ApplicationWithComponent<*>).component as NeoNavComponent.Dependencies
        // single throws unless exactly one provider serves the Community tab.
        val badge = neoNav.neoNavTabNotificationProviders().single { it.tab == Tab.Community }
        neoNav.notificationTrayRepo().refresh()
        // A badge that must stay off can't be polled for, so the check waits a fixed second after
        // the refresh instead.
        Thread.sleep(1_000)
        assertFalse(runBlocking { badge.hasNotification().first() })

        signIn("ben@example.com", ben)
        GroupsDataController(app).run {
            getLatestFeedFromServer()
            awaitEvent(GroupEvent.DOWNLOAD_COMPLETE_SUCCESS)
            // The post is found by its text in the locally stored feed, and true adds a heart.
            sendNewHeartToServer(GroupsFeedTable(app).latestPosts.single { it.message == "First 10k done!" }.id, true)
        }
        awaitEvent(GroupEvent.UPLOAD_COMPLETE_SUCCESS)

        signIn("ana@example.com", ana)
        neoNav.notificationTrayRepo().refresh()
        // takeIf turns false into null, so polling continues until the badge is on.
        await { runBlocking { badge.hasNotification().first() }.takeIf { it } }
    }

    private fun signIn(email: String, accessCode: String) {
        val accounts = RuntimeEnvironment.getApplication().serviceLocator().accountRepo()
        accounts.saveAccount(Account(CredentialsType.Email, Principal(email), Email(email), AccessCode(accessCode), RefreshToken("refresh")))
        accounts.saveAccessToken(AccessToken("token", LocalDateTime.now().plusDays(1)))
        // This waits until the repo reports the account just saved, so later requests go out under
        // it.
        await { accounts.account()?.takeIf { it.accessCode.value == accessCode } }
    }

    private fun awaitEvent(event: GroupEvent) {
        // remove returns true only if a matching event was there, and it consumes that event.
        await { events.remove(event).takeIf { it } }
    }

    /**
     * Each round runs 50 ms of the main looper's posted work, then tests the value. If still null,
     * it sleeps in real time so background threads can progress. After 20 seconds of real time,
     * check throws.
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
