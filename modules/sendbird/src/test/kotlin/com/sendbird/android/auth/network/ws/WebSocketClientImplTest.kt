/*
 * Runs the SDK's WebSocketClientImpl against an in-process ChatService, connecting to the host
 * that start() returns. setUp seeds two users and a shared channel, then subscribes a listener.
 * The listener appends each incoming payload to frames and each lifecycle callback to events. Each
 * test calls connect, polls these lists with await until the login frame arrives, and then sends,
 * reconnects or stops the service. Frames are decoded by received(): the first four characters
 * name the CommandType and the rest is the JSON body.
 */
package com.sendbird.android.auth.network.ws

import com.google.gson.JsonObject
import com.sendbird.android.auth.NetworkReceiver
import com.sendbird.android.auth.SendbirdAuthContext
import com.sendbird.android.auth.internal.Broadcaster
import com.sendbird.android.auth.internal.utils.Either
import com.sendbird.android.auth.internal.utils.Response
import com.sendbird.android.auth.network.DnsLookUpResult
import com.sendbird.android.auth.network.SendbirdDns
import com.sendbird.android.auth.network.client.AckMap
import com.sendbird.android.auth.network.commands.CommandType
import com.sendbird.android.auth.network.commands.ws.ReceiveSBCommand
import com.sendbird.android.auth.network.commands.ws.SendSBCommand
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.internal.sb.SendbirdSdkInfo
import com.solveren.stubs.sendbird.ChatService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.CopyOnWriteArrayList

/** The SDK's websocket against the chat service stand-in on the loopback address. */
@RunWith(RobolectricTestRunner::class)
class WebSocketClientImplTest {
    /**
     * Built per test instance, started in setUp and shut down in tearDown.
     */
    private val service = ChatService()
    private lateinit var host: String
    private lateinit var client: WebSocketClientImpl
    /**
     * Copy-on-write lists let the polling test thread read while the listener callbacks append.
     */
    private val frames = CopyOnWriteArrayList<String>()
    private val events = CopyOnWriteArrayList<String>()
    private lateinit var context: SendbirdAuthContext

    @Before
    fun setUp() {
        // The returned host is what every connect call is given.
        host = service.start()
        service.addUser("ann", "token-ann", "Ann")
        service.addUser("bob", "token-bob", "Bob")
        service.createChannel("coach-1", "ann", "bob")
        val app = RuntimeEnvironment.getApplication()
        context = SendbirdAuthContext(app, "APP", "1.0", false, false, NetworkReceiver(app), true, SendbirdSdkInfo("chat", "4.0.0"), Broadcaster())
        client = WebSocketClientImpl(context, Broadcaster(), SendbirdDns(false))
        client.subscribe(object : WebSocketClientEventListener {
            override fun onOpened(webSocketId: String, dnsLookUpResult: DnsLookUpResult?) { events += "opened $webSocketId" }
            override fun onMessage(webSocketId: String, payload: String) { frames += payload }
            override fun onClosed(webSocketId: String, unexpectedly: Boolean, e: SendbirdException) { events += "closed unexpectedly=$unexpectedly" }
            override fun onError(webSocketId: String, unexpectedly: Boolean, dnsLookUpResult: DnsLookUpResult?, e: SendbirdException) {
                events += "error unexpectedly=$unexpectedly"
            }
        })
    }

    @After
    fun tearDown() {
        client.disconnect()
        service.shutdown()
    }

    /**
     * Polls every 10 ms for up to 10 s. On timeout it fails with both recorded lists in the
     * message, so a hang shows what did arrive.
     */
    private fun await(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what; events=$events frames=$frames")
            Thread.sleep(10)
        }
    }

    /**
     * For example, "LOGI{...}" gives type LOGI with body "{...}". A frame must have at least four
     * characters.
     */
    private fun received(frame: String) = ReceiveSBCommand(CommandType.from(frame.substring(0, 4)), frame.substring(4))

    @Test
    fun login_thenASentMessage_isStoredAndAcknowledged() {
        // Either.Left carries the user id and token. The returned socket id should match the
        // single "opened" event.
        val id = client.connect(Either.Left("ann" to "token-ann"), host)
        await("login") { frames.isNotEmpty() }

        assertEquals(listOf("opened $id"), events)
        val logi = received(frames[0])
        assertEquals(CommandType.LOGI, logi.commandType)
        assertEquals("ann", logi.json.get("user_id").asString)

        // The ack entry is registered before send, so that the reply in frames[1] can be matched
        // to this MESG. ackReceived returning true means the match was made, and the callback then
        // got a Response.Success.
        val ackMap = AckMap(context)
        val acked = CopyOnWriteArrayList<Response<ReceiveSBCommand>>()
        val mesg = SendSBCommand(CommandType.MESG, JsonObject().apply {
            addProperty("channel_url", "coach-1")
            addProperty("message", "Hello coach")
        })
        ackMap.add(mesg) { acked += it }
        client.send(mesg)
        await("ack") { frames.size == 2 }
        assertTrue(ackMap.ackReceived(received(frames[1])))

        // single() also asserts that exactly one message was stored in the channel.
        val stored = service.messages("coach-1").single()
        assertEquals("Hello coach", stored.text)
        assertEquals("ann", stored.senderId)
        val reply = (acked.single() as Response.Success).value
        // The ack's msg_id must equal the id the service gave the stored message.
        assertEquals(stored.messageId, reply.json.get("msg_id").asLong)
    }

    @Test
    fun reconnectWithTheIssuedSessionKey_logsInAgain_andAWrongTokenIsRefused() {
        client.connect(Either.Left("ann" to "token-ann"), host)
        await("login") { frames.isNotEmpty() }
        // The LOGI reply carries the issued session key under "key".
        val sessionKey = received(frames[0]).json.get("key").asString
        client.disconnect()

        // Either.Right logs in with the session key instead of a user id and token.
        client.connect(Either.Right(sessionKey), host)
        await("second login") { frames.size == 2 }
        assertEquals("ann", received(frames[1]).json.get("user_id").asString)
        client.disconnect()

        client.connect(Either.Left("bob" to "wrong"), host)
        // Two login frames came before, so the refusal is the third frame and carries code 400302.
        await("refusal") { frames.size == 3 }
        assertEquals(400302, received(frames[2]).json.get("code").asInt)
        // Either a close or an error event is accepted after the refusal.
        await("closed") { events.any { it.startsWith("closed") || it.startsWith("error") } }
    }

    @Test
    fun theServiceGoingDown_isReportedAsAnUnexpectedFailure() {
        client.connect(Either.Left("ann" to "token-ann"), host)
        await("login") { frames.isNotEmpty() }

        // The service stops while the socket is still logged in, so the client sees the drop, not
        // a normal disconnect.
        service.shutdown()

        await("failure") { events.any { it == "error unexpectedly=true" } }
    }
}
