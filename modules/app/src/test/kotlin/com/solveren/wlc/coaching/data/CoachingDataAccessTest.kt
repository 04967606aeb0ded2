package com.solveren.wlc.coaching.data

import android.os.Looper
import android.provider.Settings
import com.lorbebex.common.android.utils.AccessCodeSettings
import com.lorbebex.common.android.utils.ServerFlags
import com.lorbebex.noom.NoomCoachApplication
import com.solveren.account.AccessToken
import com.solveren.android.accounts.AccountSettings
import com.solveren.coachbase.CoachBaseApi
import com.solveren.common.utils.Flag
import com.solveren.shared.messaging.model.UserNormalMessage
import com.solveren.wlc.messaging.data.MessagingDataAccess
import com.solveren.wlc.ui.messaging.MessagingFeedModel
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.LocalDateTime
import java.util.Calendar
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import androidx.work.impl.WorkManagerImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

private const val USER = "USER0001"
private const val COACH = "COACH001"

/**
 * Stand-in for the coaching server's private-message endpoints on loopback: a message posted to a
 * coach is kept with the server's time, and a user's messages are listed oldest first, after the
 * one the app names. The app reaches it through its data-server base URL, which the app's API clients
 * read when they are built (they are kept for the process, so each test makes them anew).
 */
private object CoachServer {
    val messages = CopyOnWriteArrayList<Map<String, String>>()
    var refuseSends = false
    private var clock = 0L

    val baseUrl: String by lazy {
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/servlets/users/") { exchange ->
            val path = exchange.requestURI.path.removePrefix("/servlets/users/").split("/")
            val query = exchange.requestURI.rawQuery.orEmpty().split("&").filter { it.contains("=") }
                .associate { it.substringBefore("=") to URLDecoder.decode(it.substringAfter("="), "UTF-8") }
            val (code, body) = when {
                exchange.requestMethod == "POST" && path.getOrNull(1) == "coach" && refuseSends -> 500 to "{}"
                exchange.requestMethod == "POST" && path.getOrNull(1) == "coach" ->
                    200 to json(add(query.getValue("uuid"), path[0], path[2], query.getValue("message")))
                path.getOrNull(1) == "messages" && path.getOrNull(2) == "v2" -> {
                    val after = messages.indexOfFirst { it["uuid"] == query["afterUuid"] }
                    200 to messages.drop(after + 1).joinToString(",", "[", "]") { json(it) }
                }
                path.getOrNull(2) == "comments" -> 200 to "[]"
                else -> 404 to "{}"
            }
            val bytes = body.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(code, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        "http://127.0.0.1:${server.address.port}/servlets/"
    }

    @Synchronized
    fun add(uuid: String, from: String, to: String, text: String): Map<String, String> =
        mapOf("uuid" to uuid, "from" to from, "to" to to, "text" to text, "time" to "2024-05-01 10:00:%02d".format(++clock))
            .also { messages += it }

    private fun json(m: Map<String, String>) =
        """{"type":"MESSAGE","uuid":"${m["uuid"]}","fromAccessCode":"${m["from"]}","toAccessCode":"${m["to"]}",""" +
            """"message":"${m["text"]}","isRead":false,"serverTimestamp":"${m["time"]}","comments":[]}"""
}

/**
 * The conversation with the coach as the coach messaging screen keeps and shows it: a message goes
 * out through CoachingDataAccess, and on success the screen refreshes MessagingDataAccess, which
 * stores what the server has after the newest stored message and lists the conversation with the
 * coach from its table. Runs under the app's application, whose graph these classes look up.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = NoomCoachApplication::class)
@LazyApplication(LazyLoad.ON)
class CoachingDataAccessTest {
    private lateinit var app: NoomCoachApplication

    @Before
    fun setUp() {
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        ServerFlags.NOOM_TOMCAT_DATA_SERVER_BASE_URL = Flag.setValue(CoachServer.baseUrl)
        CoachServer.messages.clear()
        CoachServer.refuseSends = false
        app = RuntimeEnvironment.getApplication() as NoomCoachApplication
        // The signed-in user: access code and a current access token, and the API set-up of the
        // app's start.
        AccessCodeSettings(app).setAccessCode(USER)
        AccountSettings(app).accessToken = AccessToken("token", LocalDateTime.now().plusDays(1))
        // CoachBaseApi keeps its clients for the process: this test's application makes them anew.
        for (cached in listOf("authenticatedOk3Client", "unauthenticatedOk3Client", "coachingApi", "messagingApi")) {
            CoachBaseApi::class.java.getDeclaredField(cached).apply { isAccessible = true }.set(null, null)
        }
        CoachBaseApi.initialize(app)
    }

    @After
    fun tearDown() {
        // The app initializes WorkManager once a process; the next test's application does it anew.
        WorkManagerImpl.setDelegate(null)
    }

    private fun <T> await(what: String, result: () -> T?): T {
        val end = System.currentTimeMillis() + 20_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            result()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(20)
        }
    }

    /** What the screen does on opening and after a send: refresh, then list the conversation. */
    private fun conversation(): List<String> {
        val messaging = MessagingDataAccess(app)
        var refreshed: Boolean? = null
        messaging.refreshMessages(object : MessagingDataAccess.RefreshMessagesCallback {
            override fun onSuccess(updated: List<MessagingFeedModel>, new: List<MessagingFeedModel>) { refreshed = true }
            override fun onFailure() { refreshed = false }
        }, listOf(COACH))
        check(await("the refresh") { refreshed }) { "the refresh failed" }
        return messaging.getMessagesWith(listOf(COACH)).map { "${it.fromProfile.accessCode}: ${it.message}" }
    }

    private fun send(text: String): Boolean {
        var sent: Boolean? = null
        val message = UserNormalMessage(UUID.randomUUID(), USER, COACH, text, null, false, Calendar.getInstance())
        CoachingDataAccess(app).sendMessage(message, object : CoachingDataAccessCallback<Void> {
            override fun handleSuccess(response: Void?) { sent = true }
            override fun handleFailure() { sent = false }
            override fun updateAccessCodes() = Unit
        })
        return await("the send") { sent }
    }

    @Test
    fun aSentMessageJoinsTheConversationAfterTheCoachsMessages() {
        CoachServer.add(UUID.randomUUID().toString(), COACH, USER, "Welcome aboard")
        val before = conversation()
        assertEquals("$COACH: Welcome aboard", before.last())

        assertEquals(true, send("Thanks, glad to start"))

        assertEquals(before + "$USER: Thanks, glad to start", conversation())
    }

    @Test
    fun aSendTheServerRefusesFails() {
        CoachServer.refuseSends = true

        assertEquals(false, send("Are you there?"))
    }
}
