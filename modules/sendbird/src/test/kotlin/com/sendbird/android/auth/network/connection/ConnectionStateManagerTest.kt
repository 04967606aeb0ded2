/*
 * Drives a ConnectionStateManager as the SDK drives it, with SocketLink as the websocket. Plain
 * objects play the session, the state listener and the user cache, and every collaborator records
 * what it gets into a list. Tests raise socket open and close events and LOGI results by hand,
 * then watch the socket state, emitted ConnectionCommands, broadcast handler events, refresh
 * requests and stats. sessionKey is shared: saveLoginInfo writes it and the SessionInterface reads
 * it, so a successful LOGI enables reconnecting with the session key, and a test can clear it to
 * stop that.
 */
package com.sendbird.android.auth.network.connection

import com.google.gson.JsonObject
import com.sendbird.android.auth.LoginInfo
import com.sendbird.android.auth.NetworkReceiver
import com.sendbird.android.auth.SendbirdAuthContext
import com.sendbird.android.auth.SessionInterface
import com.sendbird.android.auth.handler.AuthConnectionHandler
import com.sendbird.android.auth.internal.Broadcaster
import com.sendbird.android.auth.internal.utils.Either
import com.sendbird.android.auth.network.commands.internal.ConnectedCommand
import com.sendbird.android.auth.network.commands.internal.ConnectingCommand
import com.sendbird.android.auth.network.commands.internal.ConnectionCommand
import com.sendbird.android.auth.network.commands.internal.InternalDisconnectedCommand
import com.sendbird.android.auth.network.commands.internal.LogoutCommand
import com.sendbird.android.auth.network.commands.internal.ReconnectedCommand
import com.sendbird.android.auth.network.commands.internal.ReconnectingCommand
import com.sendbird.android.auth.network.commands.ws.LogiEventCommand
import com.sendbird.android.auth.network.commands.ws.SendSBCommand
import com.sendbird.android.auth.network.connection.state.ConnectedState
import com.sendbird.android.auth.network.connection.state.InitializedState
import com.sendbird.android.auth.network.connection.state.InternalDisconnectedState
import com.sendbird.android.auth.network.connection.state.ReconnectingState
import com.sendbird.android.auth.network.session.SessionRefreshResult
import com.sendbird.android.auth.network.ws.WebSocketClient
import com.sendbird.android.auth.network.ws.WebSocketClientEventListener
import com.sendbird.android.auth.stat.WebSocketConnectionStat
import com.sendbird.android.auth.user.AuthUser
import com.sendbird.android.auth.user.UserCacheDelegate
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.internal.sb.SendbirdSdkInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Future

/** The auth layer's connection states, driven through ConnectionStateManager as the SDK drives it. */
@RunWith(RobolectricTestRunner::class)
class ConnectionStateManagerTest {

    /** The websocket: each connect opens a numbered socket; the test raises its events. */
    private class SocketLink : WebSocketClient {
        /**
         * Every subscriber; the keyed subscribe ignores both its key and isInternal.
         */
        val listeners = CopyOnWriteArrayList<WebSocketClientEventListener>()
        /**
         * Every login argument in order: Left holds a user id and token, Right holds a session
         * key.
         */
        val logins = CopyOnWriteArrayList<Either<Pair<String, String?>, String>>()
        var disconnects = 0
        var pingers = 0

        override fun subscribe(listener: WebSocketClientEventListener) { listeners += listener }
        override fun subscribe(key: String, listener: WebSocketClientEventListener, isInternal: Boolean) { listeners += listener }
        /**
         * Returns the listener only when it was actually subscribed and removed, otherwise null.
         */
        override fun unsubscribe(listener: WebSocketClientEventListener) = listener.takeIf { listeners.remove(it) }
        override fun connect(sessionOrUserIdToken: Either<Pair<String, String?>, String>, hostUrl: String): String {
            logins += sessionOrUserIdToken
            // The id counts logins so far: the first connect gives "ws-1" and the reconnect gives
            // "ws-2".
            return "ws-${logins.size}"
        }
        override fun disconnect() { disconnects++ }
        override fun send(command: SendSBCommand) {}
        override fun startPinger() { pingers++ }

        fun opened(id: String) = listeners.forEach { it.onOpened(id, null) }
        /**
         * Reports an unexpected close with SendbirdException code 800200 to every listener.
         */
        fun closedUnexpectedly(id: String) =
            listeners.forEach { it.onClosed(id, true, SendbirdException("closed", 800200)) }
    }

    /**
     * One string per handler callback, such as "connected user-1", in the order they arrive.
     */
    private val events = CopyOnWriteArrayList<String>()
    /**
     * Every ConnectionCommand the manager emits to its listener, in order.
     */
    private val commands = CopyOnWriteArrayList<ConnectionCommand>()
    /**
     * The error code of every session refresh that was requested.
     */
    private val refreshedFor = CopyOnWriteArrayList<Int>()
    private val stats = CopyOnWriteArrayList<WebSocketConnectionStat>()
    private val handlerResults = CopyOnWriteArrayList<Pair<AuthUser?, SendbirdException?>>()
    private var sessionKey: String? = null
    private lateinit var context: SendbirdAuthContext
    private lateinit var socket: SocketLink
    private lateinit var csm: ConnectionStateManager

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        context = SendbirdAuthContext(
            app, "APP", null, false, false, NetworkReceiver(app), true,
            SendbirdSdkInfo("chat", "4.0.0"), Broadcaster()
        )
        // Turns each connection callback into an entry in events.
        context.connectionHandlerBroadcaster.subscribe(object : AuthConnectionHandler {
            override fun onConnected(userId: String) { events += "connected $userId" }
            override fun onDisconnected(userId: String) { events += "disconnected $userId" }
            override fun onReconnectStarted() { events += "reconnectStarted" }
            override fun onReconnectSucceeded() { events += "reconnectSucceeded" }
            override fun onReconnectFailed() { events += "reconnectFailed" }
        })
        // Sets the reconnect interval to 100 ms.
        context.connectionConfig = ConnectionConfig(reconnectIntervalMs = 100L)
        socket = SocketLink()
        csm = ConnectionStateManager(
            context, "user-1", socket,
            ConnectionManagerData("token-1", "wss://chat.test"),
            WebSocketStatCollector { stats += it },
            object : SessionInterface {
                override val sessionKey: String? get() = this@ConnectionStateManagerTest.sessionKey
                // Returns no Future, so a requested refresh never completes and the manager is
                // left waiting.
                override fun refreshSession(errorCode: Int): Future<SessionRefreshResult>? {
                    refreshedFor += errorCode
                    return null
                }
            },
            object : ConnectionStateEventListener {
                override fun onConnectionCommand(command: ConnectionCommand) { commands += command }
            },
            object : UserCacheDelegate {
                // Stores the key from a successful LOGI, which the SessionInterface above then
                // reads.
                override fun saveLoginInfo(loginInfo: LoginInfo) { sessionKey = loginInfo.sessionKey }
                // Reports no cached user.
                override fun setUserInfoFromCache(): Boolean = false
            }
        )
    }

    @After
    fun tearDown() = csm.destroy()

    /**
     * A successful LOGI for userId that carries the key "session-key-1".
     */
    private fun logi(userId: String = "user-1") = LogiEventCommand.Succeeded(
        LoginInfo(context, JsonObject().apply {
            addProperty("user_id", userId)
            addProperty("nickname", "Ann")
            addProperty("key", "session-key-1")
        })
    )

    /**
     * Polls for up to 5000 ms. A timeout reports the current socket state and every event so far.
     */
    private fun await(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!condition()) {
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what; state=${csm.currentSocketState.get()}, events=$events")
            Thread.sleep(10)
        }
    }

    /**
     * The order matters: connect, wait for the "ws-1" login, advance the clock, open that socket,
     * then deliver LOGI. Returns only when both ConnectedState and the handler result are in.
     */
    private fun connect() {
        csm.connect("c1") { user, e -> handlerResults += user to e }
        await("login") { csm.currentWebSocketId == "ws-1" }
        ShadowSystemClock.advanceBy(Duration.ofMillis(5)) // a stat needs a measurable open latency
        socket.opened("ws-1")
        // The LOGI arrives after the socket has opened, as it does on the wire.
        csm.onLogiReceived(logi())
        await("connected") { csm.currentSocketState.get() is ConnectedState && handlerResults.isNotEmpty() }
    }

    @Test
    fun connect_logsInWithTheToken_andReachesConnectedOnLogi() {
        connect()

        // The first login uses Left(user id to token), because no session key exists yet.
        assertEquals(Either.Left("user-1" to "token-1"), socket.logins[0])
        assertEquals("user-1", handlerResults[0].first?.userId)
        assertNull(handlerResults[0].second)
        await("connected event") { events.contains("connected user-1") }
        assertTrue(context.isWebSocketConnected)
        // Exactly one pinger start after connecting.
        assertEquals(1, socket.pingers)
        assertEquals("session-key-1", sessionKey)
        // Connecting emits exactly these two commands, in this order.
        assertEquals(listOf(ConnectingCommand::class, ConnectedCommand::class), commands.map { it::class })
        // The 5 ms clock advance in connect is what makes this one stat appear.
        assertEquals(1, stats.size)
    }

    @Test
    fun unexpectedClose_reconnectsWithTheSessionKey_andReportsAReconnect() {
        connect()

        // Closes the current socket, ws-1, the way a dropped connection would.
        socket.closedUnexpectedly("ws-1")
        await("session login") { socket.logins.size == 2 }
        // The reconnect logs in with Right(session key), the key saved from the first LOGI.
        assertEquals(Either.Right("session-key-1"), socket.logins[1])
        // The state stays Reconnecting until a LOGI arrives for the new socket.
        assertTrue(csm.currentSocketState.get() is ReconnectingState)
        csm.onLogiReceived(logi())
        await("reconnected") { events.contains("reconnectSucceeded") }

        assertTrue(csm.currentSocketState.get() is ConnectedState)
        assertEquals(
            listOf(ConnectingCommand::class, ConnectedCommand::class, InternalDisconnectedCommand::class,
                ReconnectingCommand::class, ReconnectedCommand::class),
            commands.map { it::class }
        )
        // An exact list, so it also shows that no "disconnected" event fires during a reconnect.
        assertEquals(listOf("connected user-1", "reconnectStarted", "reconnectSucceeded"), events)
    }

    @Test
    fun eventsOfAStaleSocket_areDropped() {
        connect()

        // ws-0 is not the current socket id ws-1, so its close is ignored. The 200 ms sleep is
        // twice the 100 ms reconnect interval, enough time for a reconnect to have started.
        socket.closedUnexpectedly("ws-0")
        Thread.sleep(200)

        assertTrue(csm.currentSocketState.get() is ConnectedState)
        // Still one login, so no reconnect was attempted.
        assertEquals(1, socket.logins.size)
    }

    @Test
    fun reconnectWithoutSessionKey_failsAndStaysDisconnected() {
        connect()
        // Clears the key that connect's LOGI had stored.
        sessionKey = null

        socket.closedUnexpectedly("ws-1")
        await("reconnect failed") { events.contains("reconnectFailed") }

        assertTrue(csm.currentSocketState.get() is InternalDisconnectedState)
        // Without a session key the manager makes no second login.
        assertEquals(1, socket.logins.size)
        // The failure is carried as the cause of the last command, with code 800110.
        assertEquals(800110, (commands.last() as InternalDisconnectedCommand).cause?.code)
    }

    @Test
    fun sessionErrorWhileReconnecting_asksForASessionRefresh_andWaits() {
        connect()
        socket.closedUnexpectedly("ws-1")
        await("session login") { socket.logins.size == 2 }

        // A failed LOGI with code 400309 during the reconnect leads to a session refresh request
        // for that code.
        csm.onLogiReceived(LogiEventCommand.Failed(SendbirdException("expired", 400309)))
        await("refresh") { refreshedFor.isNotEmpty() }

        assertEquals(listOf(400309), refreshedFor)
        // The refresh Future is null, so the state stays Reconnecting and no failure is reported.
        assertTrue(csm.currentSocketState.get() is ReconnectingState)
        assertTrue("no failure reported" , !events.contains("reconnectFailed"))
    }

    @Test
    fun failedFirstLoginWithoutSessionKey_logsOutAndHandsBackTheError() {
        // The first login fails before any socket has opened and before any session key exists.
        csm.connect("c1") { user, e -> handlerResults += user to e }
        await("login") { socket.logins.size == 1 }

        csm.onLogiReceived(LogiEventCommand.Failed(SendbirdException("bad token", 400302)))
        await("handler") { handlerResults.isNotEmpty() }
        // InitializedState is a singleton object, so identity comparison with === is enough.
        await("initialized") { csm.currentSocketState.get() === InitializedState }

        assertNull(handlerResults[0].first)
        assertEquals(400302, handlerResults[0].second?.code)
        // A failed first login ends in a LogoutCommand with reason NORMAL.
        assertEquals(LogoutReason.NORMAL, (commands.last() as LogoutCommand).reason)
        await("disconnected event") { events.contains("disconnected user-1") }
    }

    @Test
    fun disconnect_logsOutAndReturnsToInitialized() {
        connect()
        var handled = false

        csm.disconnect(LogoutReason.NORMAL) { handled = true }
        await("handler") { handled }

        assertTrue(csm.currentSocketState.get() === InitializedState)
        assertTrue(!context.isWebSocketConnected)
        // Equality with a new LogoutCommand(NORMAL) relies on LogoutCommand's equals.
        assertEquals(LogoutCommand(LogoutReason.NORMAL), commands.last())
        await("disconnected event") { events.contains("disconnected user-1") }
    }
}
