package com.solveren.android.groups

import android.content.Context
import android.os.Looper
import android.provider.Settings
import androidx.work.impl.WorkManagerImpl
import com.lorbebex.common.android.utils.AccessCodeSettings
import com.lorbebex.common.android.utils.ServerFlags
import com.lorbebex.noom.BaseApplication
import com.solveren.account.AccessToken
import com.solveren.android.accounts.AccountSettings
import com.solveren.android.groups.GroupsDataUpdateBroadcastReceiver.GroupEvent
import com.solveren.android.groups.model.GroupsFeedTable
import com.solveren.coachbase.CoachBaseApi
import com.solveren.common.utils.Flag
import com.solveren.model.group.GroupMembership
import com.solveren.userappstatus.UserAppStatus
import com.solveren.userappstatus.UserAppStatusRepositoryImpl
import java.time.Clock
import java.time.LocalDateTime
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.social.GroupsServer

/**
 * Group posts and comments as the write-post and post screens send them (the app's groups data
 * controller, on CoachBaseApi's groups API) and as the feed screen reads them back (the feed the
 * controller downloads into GroupsFeedTable), with the groups servlets stood in for
 * (stubs/social-server). The user is signed in and a member of group 7.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class GroupsDataControllerTest {

    companion object {
        // One server serves every test of the class.
        private val server = GroupsServer.start(0)
        private val dataServer = ServerFlags.NOOM_TOMCAT_DATA_SERVER_BASE_URL

        @JvmStatic
        @AfterClass
        fun closeServer() {
            server.close()
            ServerFlags.NOOM_TOMCAT_DATA_SERVER_BASE_URL = dataServer
        }
    }

    private val app: Context = RuntimeEnvironment.getApplication()
    private val events = CopyOnWriteArrayList<GroupEvent>()
    private val receiver = GroupsDataUpdateBroadcastReceiver { _, event -> events += event }

    @Before
    fun signIn() {
        // A phone has a device id, which the app's network set-up sends.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        ServerFlags.NOOM_TOMCAT_DATA_SERVER_BASE_URL = Flag.setValue(server.url())
        // The first test application of the JVM built CoachBaseApi's clients with its own account
        // settings (the app builds them once a process): this test's application makes them anew.
        for (cached in listOf("authenticatedOk3Client", "unauthenticatedOk3Client", "groupsApi")) {
            CoachBaseApi::class.java.getDeclaredField(cached).apply { isAccessible = true }.set(null, null)
        }
        CoachBaseApi.initialize(app)
        AccountSettings(app).accessToken = AccessToken("token", LocalDateTime.now().plusHours(1))
        AccessCodeSettings(app).setAccessCode("WALKER01")
        val membership = GroupMembership(7, "WALKER01", GroupMembership.GroupMembershipData(GroupMembership.GroupMembershipData.Status.MEMBER))
        UserAppStatusRepositoryImpl(Clock.systemUTC(), app.getSharedPreferences("GlobalPreference", Context.MODE_PRIVATE))
            .store(UserAppStatus(UserAppStatus.UserSubscriptionType.PROGRAM, null, null, membership, null, false, false, null))
            .blockingAwait()
        receiver.register(app)
    }

    @After
    fun tearDown() {
        receiver.unregister(app)
        WorkManagerImpl.setDelegate(null)
    }

    @Test
    fun postAndCommentShowInTheGroupFeed() {
        val controller = GroupsDataController(app)
        // A post with its picture, as the write-post screen sends one once the picture is uploaded.
        controller.sendNewUserPostToServer("Walked 5 km before work!", "https://cdn.example/walk.jpg")
        awaitEvent(GroupEvent.UPLOAD_COMPLETE_SUCCESS)
        val post = feed().single { it.message == "Walked 5 km before work!" }
        assertEquals("WALKER01", post.postedByAccessCode)
        assertEquals("https://cdn.example/walk.jpg", post.imageURL)

        controller.sendNewUserCommentToServer(post.id, "Great start!")
        awaitEvent(GroupEvent.UPLOAD_COMPLETE_SUCCESS)
        assertEquals(listOf("Great start!"), feed().single { it.id == post.id }.comments.map { it.message })
    }

    @Test
    fun refusedCommentIsReportedAndTheFeedKeepsNone() {
        // The group has no post 999: the server refuses the comment, and the screen is told.
        GroupsDataController(app).sendNewUserCommentToServer(999, "Anyone there?")
        awaitEvent(GroupEvent.UPLOAD_COMPLETE_ERROR)
        assertTrue(feed().none { post -> post.comments.any { it.message == "Anyone there?" } })
    }

    /** The feed as the feed screen shows it after its refresh: downloaded, then read from the cache. */
    private fun feed() = GroupsDataController(app).run {
        getLatestFeedFromServer()
        awaitEvent(GroupEvent.DOWNLOAD_COMPLETE_SUCCESS)
        GroupsFeedTable(app).latestPosts
    }

    private fun awaitEvent(event: GroupEvent) {
        val end = System.currentTimeMillis() + 20_000
        while (event !in events && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertTrue("no $event among $events", events.remove(event))
    }
}
