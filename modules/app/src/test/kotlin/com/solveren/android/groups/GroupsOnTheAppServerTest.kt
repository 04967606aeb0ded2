package com.solveren.android.groups

import android.os.Looper
import android.provider.Settings
import androidx.work.impl.WorkManagerImpl
import com.lorbebex.noom.NoomCoachApplication
import com.solveren.account.AccessCode
import com.solveren.account.Account
import com.solveren.account.AuthRequest
import com.solveren.account.Credentials
import com.solveren.account.CredentialsType
import com.solveren.account.Email
import com.solveren.account.FullAuthRequest
import com.solveren.account.Principal
import com.solveren.account.RefreshToken
import com.solveren.account.RequestMode
import com.solveren.android.groups.GroupsDataUpdateBroadcastReceiver.GroupEvent
import com.solveren.android.groups.model.GroupsFeedTable
import com.solveren.coachbase.CoachBaseApi
import com.solveren.util.di
import com.solveren.util.serviceLocator
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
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
 * A group as the app's server holds it (the groups servlets of stubs/social-server, which the app
 * server hands them to): the user's status names the group; a post hearted on the feed shows the
 * user's heart until it is unhearted, and a heart on a post that is gone is refused; a post deleted
 * leaves the group's other posts in the feed; a group left is gone from the user's status.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = NoomCoachApplication::class)
@LazyApplication(LazyLoad.ON)
class GroupsOnTheAppServerTest {
    private val server = AppServer.start(0)
    private val email = "walker@example.com"
    private val accessCode = server.holdAccount(email, "c")
    private val events = CopyOnWriteArrayList<GroupEvent>()
    private val receiver = GroupsDataUpdateBroadcastReceiver { _, event -> events += event }

    @After
    fun tearDown() {
        receiver.unregister(RuntimeEnvironment.getApplication())
        server.close()
        System.clearProperty("app.server.url")
        WorkManagerImpl.setDelegate(null)
    }

    @Test
    fun aPostHeartedShowsTheHeartUntilUnhearted() {
        signIn()
        val controller = GroupsDataController(RuntimeEnvironment.getApplication())
        controller.sendNewUserPostToServer("Walked 5 km before work!", "https://cdn.example/walk.jpg")
        awaitEvent(GroupEvent.UPLOAD_COMPLETE_SUCCESS)
        val post = feed().single { it.message == "Walked 5 km before work!" }

        controller.sendNewHeartToServer(post.id, true)
        awaitEvent(GroupEvent.UPLOAD_COMPLETE_SUCCESS)
        assertTrue(feed().single { it.id == post.id }.userHeartedThisPost())
        controller.sendDeleteHeartToServer(post.id, true)
        awaitEvent(GroupEvent.UPLOAD_COMPLETE_SUCCESS)
        assertFalse(feed().single { it.id == post.id }.userHeartedThisPost())

        // The group has no post 999: the heart is refused, and the feed screen is told.
        controller.sendNewHeartToServer(999, true)
        awaitEvent(GroupEvent.UPLOAD_COMPLETE_ERROR)
    }

    @Test
    fun aPostDeletedLeavesTheGroupsOtherPostsInTheFeed() {
        signIn()
        val controller = GroupsDataController(RuntimeEnvironment.getApplication())
        controller.sendNewUserPostToServer("Salad for lunch", "https://cdn.example/salad.jpg")
        awaitEvent(GroupEvent.UPLOAD_COMPLETE_SUCCESS)
        controller.sendNewUserPostToServer("Posted twice by mistake", "https://cdn.example/salad.jpg")
        awaitEvent(GroupEvent.UPLOAD_COMPLETE_SUCCESS)
        val mistake = feed().single { it.message == "Posted twice by mistake" }

        // The post screen deletes it; the feed screen shows what the cache then holds.
        controller.sendDeletePostToServer(mistake.id)
        awaitEvent(GroupEvent.UPLOAD_COMPLETE_SUCCESS)
        assertEquals(listOf("Salad for lunch"), GroupsFeedTable(RuntimeEnvironment.getApplication()).latestPosts.map { it.message })
    }

    @Test
    fun aGroupLeftIsGoneFromTheUsersStatus() {
        signIn()
        val locator = RuntimeEnvironment.getApplication().serviceLocator()
        locator.groupMembershipService().leaveGroup().blockingAwait()
        assertNull(locator.userAppStatusService().fetchAndStore().blockingGet().orNull()!!.groupMembership)
        // Leaving again asks nothing of the server: the user is in no group.
        locator.groupMembershipService().leaveGroup().blockingAwait()
    }

    /** A paid member of group 7, signed in, with the user app status the app fetches naming the group. */
    private fun signIn() {
        server.holdSubscription(email, "PROGRAM")
        server.social().holdMember(email, 7, "MEMBER")
        System.setProperty("app.server.url", server.url())
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        // CoachBaseApi keeps its clients for the process: this test's application makes them anew.
        for (cached in listOf("authenticatedOk3Client", "unauthenticatedOk3Client", "groupsApi")) {
            CoachBaseApi::class.java.getDeclaredField(cached).apply { isAccessible = true }.set(null, null)
        }
        val app = RuntimeEnvironment.getApplication()
        val accounts = app.serviceLocator().accountRepo()
        accounts.saveAccount(Account(CredentialsType.Email, Principal(email), Email(email), AccessCode(accessCode), RefreshToken("refresh")))
        // The access token of the account's sign-in, by which the server knows who asks (as it must to delete a post).
        val request = AuthRequest(RequestMode.SignIn, CredentialsType.Email, Principal(email), Credentials("c"), Email(email))
        accounts.saveAccessToken(app.serviceLocator().authRepository()
            .signUpOrSignIn(FullAuthRequest(request, app.di().systemRepo().clientInfo.blockingGet(), null)).blockingGet().accessToken)
        val status = app.serviceLocator().userAppStatusService().fetchAndStore().blockingGet().orNull()!!
        assertEquals(7, status.groupMembership!!.groupId)
        receiver.register(app)
    }

    /** The feed as the feed screen shows it after its refresh: downloaded, then read from the cache. */
    private fun feed() = GroupsDataController(RuntimeEnvironment.getApplication()).run {
        getLatestFeedFromServer()
        awaitEvent(GroupEvent.DOWNLOAD_COMPLETE_SUCCESS)
        GroupsFeedTable(RuntimeEnvironment.getApplication()).latestPosts
    }

    private fun awaitEvent(event: GroupEvent) {
        val end = System.currentTimeMillis() + 20_000
        while (event !in events && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
        }
        assertTrue("no $event among $events", events.remove(event))
    }
}
