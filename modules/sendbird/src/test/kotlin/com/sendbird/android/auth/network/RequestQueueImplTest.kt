/*
 * Runs the auth layer, built as the SDK builds it, against a ChatService started on the loopback
 * address. SendbirdAuthInitParams with the default providers creates SendbirdAuthMain, and the
 * tests drive its requestQueue through connect, send and disconnect. setUp seeds user ann, whose
 * only valid token is token-ann, and channel coach-1. Callbacks arrive on other threads, so
 * results are gathered in CopyOnWriteArrayLists and polled by await.
 */
package com.sendbird.android.auth.network

import com.google.gson.JsonObject
import com.sendbird.android.auth.ApplicationStateHandler
import com.sendbird.android.auth.AuthConnectionState
import com.sendbird.android.auth.SendbirdAuthInitParams
import com.sendbird.android.auth.SendbirdAuthMain
import com.sendbird.android.auth.SendbirdAuthMainProvider
import com.sendbird.android.auth.defaultApiClientProvider
import com.sendbird.android.auth.defaultRequestQueueProvider
import com.sendbird.android.auth.defaultWebSocketClientProvider
import com.sendbird.android.auth.internal.utils.Response
import com.sendbird.android.auth.network.commands.CommandFactory
import com.sendbird.android.auth.network.commands.CommandType
import com.sendbird.android.auth.network.commands.ws.ReceiveSBCommand
import com.sendbird.android.auth.network.commands.ws.SendSBCommand
import com.sendbird.android.auth.network.connection.LogoutReason
import com.sendbird.android.auth.user.AuthUser
import com.sendbird.android.exception.SendbirdConnectionClosedException
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.internal.sb.SendbirdSdkInfo
import com.solveren.stubs.sendbird.ChatService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.CopyOnWriteArrayList

/** The auth layer as the SDK builds it, against the chat service stand-in on the loopback address. */
@RunWith(RobolectricTestRunner::class)
class RequestQueueImplTest {
    /**
     * A new service for every test, since JUnit builds a new instance per test method.
     */
    private val service = ChatService()
    private lateinit var host: String
    private lateinit var main: SendbirdAuthMain

    @Before
    fun setUp() {
        // start returns the websocket URL that the client connects to.
        host = service.start()
        service.addUser("ann", "token-ann", "Ann")
        service.createChannel("coach-1", "ann")
        val params = SendbirdAuthInitParams(
            RuntimeEnvironment.getApplication(), "APP", "1.0", false, false,
            SendbirdSdkInfo("chat", "4.0.0"),
            SendbirdAuthMainProvider(defaultWebSocketClientProvider, defaultRequestQueueProvider, defaultApiClientProvider)
        )
        // SendbirdAuthMain comes from the provider held in the params, not from a direct
        // constructor call.
        main = params.provider.provideSendbirdAuthMain(params, ApplicationStateHandler())
        // The chat layer registers its commands when it starts, as here.
        main.requestQueue.addCommandFactory(object : CommandFactory {
            override val identifier = "chat"
            // Returns null for every type, so this factory builds no commands of its own.
            override fun createCommand(type: CommandType, payload: String) = null
        })
    }

    @After
    fun tearDown() {
        // The client is destroyed before the service shuts down.
        main.destroy()
        service.shutdown()
    }

    /**
     * Polls every 10 ms in real time without idling any looper, and throws AssertionError once 10
     * 000 ms have passed.
     */
    private fun await(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(10)
        }
    }

    /**
     * Returns the first callback result only.
     */
    private fun connect(token: String): Pair<AuthUser?, SendbirdException?> {
        val results = CopyOnWriteArrayList<Pair<AuthUser?, SendbirdException?>>()
        main.requestQueue.connect("ann", token, host.replace("ws://", "http://"), host, null, "c1", {}) { user, e ->
            results += user to e
        }
        await("connect") { results.isNotEmpty() }
        return results[0]
    }

    @Test
    fun connect_logsInOverTheWebsocket_thenAMessageIsSentAndAcknowledged() {
        val (user, e) = connect("token-ann")

        assertNull(e)
        assertEquals("ann", user?.userId)
        // The state must already be OPEN by the time the connect callback has run.
        assertEquals(AuthConnectionState.OPEN, main.connectionState)
        assertEquals("ann", main.context.currentUser?.userId)

        val acks = CopyOnWriteArrayList<Response<ReceiveSBCommand>>()
        val mesg = SendSBCommand(CommandType.MESG, JsonObject().apply {
            addProperty("channel_url", "coach-1")
            addProperty("message", "Hello coach")
        })
        // Every callback result is kept, so a repeated ack would show up as a second entry.
        main.requestQueue.send(false, mesg) { acks += it }
        await("ack") { acks.isNotEmpty() }

        // Throws ClassCastException if the response was a Failure.
        val ack = (acks[0] as Response.Success).value
        // The ack is paired with the request through requestId.
        assertEquals(mesg.requestId, ack.requestId)
        // single() also checks that the service stored exactly one message.
        assertEquals("Hello coach", service.messages("coach-1").single().text)
    }

    @Test
    fun aRefusedLogin_handsBackTheServersError_andLeavesTheConnectionClosed() {
        val (user, e) = connect("wrong-token")

        assertNull(user)
        // The code the service returned, 400302, reaches the callback unchanged.
        assertEquals(400302, e?.code)
        // The state reaches CLOSED asynchronously, so it is polled rather than asserted.
        await("closed") { main.connectionState == AuthConnectionState.CLOSED }
    }

    @Test
    fun disconnect_logsOut() {
        connect("token-ann")
        var done = false

        main.requestQueue.disconnect(LogoutReason.NORMAL) { done = true }
        await("disconnect") { done }

        assertEquals(AuthConnectionState.CLOSED, main.connectionState)
        // The user id is cleared once the logout has completed.
        assertTrue(main.requestQueue.getConnectionStateManagerUserId() == null)
    }

    @Test
    fun afterADisconnect_aNonLazyCommandIsRefusedAsClosed() {
        connect("token-ann")
        var done = false
        main.requestQueue.disconnect(LogoutReason.NORMAL) { done = true }
        await("disconnect") { done }

        val results = CopyOnWriteArrayList<Response<ReceiveSBCommand>>()
        main.requestQueue.send(false, SendSBCommand(CommandType.MESG, JsonObject().apply {
            addProperty("channel_url", "coach-1")
            addProperty("message", "Hello again")
        })) { results += it }
        await("result") { results.isNotEmpty() }

        // The send fails with SendbirdConnectionClosedException, and the second assertion shows
        // nothing reached the service.
        assertTrue((results[0] as Response.Failure).e is SendbirdConnectionClosedException)
        assertTrue(service.messages("coach-1").isEmpty())
    }
}
