/*
 * Tests AckMap on its own, with a plain SendbirdAuthContext. send registers a MESG command
 * together with a handler that records into results. ack builds the server reply, with req_id in
 * its JSON payload and an optional envelope id. ackReceived returns whether a waiting request was
 * completed. Because results keeps every response per id, a second completion of the same request
 * would show up as an extra entry.
 */
package com.sendbird.android.auth.network.client

import com.google.gson.JsonObject
import com.sendbird.android.auth.NetworkReceiver
import com.sendbird.android.auth.SendbirdAuthContext
import com.sendbird.android.auth.internal.Broadcaster
import com.sendbird.android.auth.internal.utils.Response
import com.sendbird.android.auth.network.commands.CommandType
import com.sendbird.android.auth.network.commands.ws.ReceiveSBCommand
import com.sendbird.android.auth.network.commands.ws.SendSBCommand
import com.sendbird.android.exception.SendbirdAckTimeoutException
import com.sendbird.android.internal.sb.SendbirdSdkInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Matching the server's acks to the requests waiting for them. */
@RunWith(RobolectricTestRunner::class)
class AckMapTest {
    private val app = RuntimeEnvironment.getApplication()
    private val ackMap = AckMap(
        SendbirdAuthContext(app, "APP", null, false, false, NetworkReceiver(app), true, SendbirdSdkInfo("chat", "4.0.0"), Broadcaster())
    )
    /**
     * Every response each request id received, in arrival order.
     */
    private val results = mutableMapOf<String, MutableList<Response<ReceiveSBCommand>>>()

    /**
     * cancelOnSocketDisconnection defaults to true, like the "drop" request.
     */
    private fun send(id: String, cancelOnSocketDisconnection: Boolean = true): SendSBCommand =
        SendSBCommand(CommandType.MESG, JsonObject().apply { addProperty("message", "hi") }, id, cancelOnSocketDisconnection)
            .also { command -> ackMap.add(command) { results.getOrPut(id) { mutableListOf() } += it } }

    /**
     * A null envelopeId leaves the request id only inside the payload.
     */
    private fun ack(type: CommandType, id: String, envelopeId: String?) =
        ReceiveSBCommand(type, JsonObject().apply { addProperty("req_id", id) }.toString(), envelopeId)

    @Test
    fun anAckCompletesItsRequestOnce_byItsIdOrByThePayloadIdOfAnAckedType() {
        send("r1")
        send("r2")

        assertTrue(ackMap.ackReceived(ack(CommandType.MESG, "r1", "r1")))
        // A second ack for r1 matches nothing, because the first ack already took its entry out.
        assertFalse(ackMap.ackReceived(ack(CommandType.MESG, "r1", "r1")))
        // With no envelope id, a MESG ack is matched through the req_id in its payload, and its
        // requestId then reads "r2".
        val byPayload = ack(CommandType.MESG, "r2", null)
        assertTrue(ackMap.ackReceived(byPayload))

        assertEquals(1, results["r1"]!!.size)
        assertTrue(results["r1"]!![0] is Response.Success)
        assertEquals("r2", byPayload.requestId)
        assertEquals(byPayload, (results["r2"]!![0] as Response.Success).value)
    }

    @Test
    fun aPayloadIdOfAnUnackedType_matchesNothing() {
        send("r3")

        // A PONG carrying the same req_id in its payload does not complete r3.
        assertFalse(ackMap.ackReceived(ack(CommandType.PONG, "r3", null)))

        assertTrue(results["r3"].isNullOrEmpty())
    }

    @Test
    fun socketLoss_failsOnlyTheRequestsThatCancelWithTheSocket() {
        send("keep", cancelOnSocketDisconnection = false)
        send("drop")

        ackMap.socketDisconnected()

        // Only "drop" fails, exactly once, with SendbirdAckTimeoutException.
        assertTrue((results["drop"]!!.single() as Response.Failure).e is SendbirdAckTimeoutException)
        assertTrue(results["keep"].isNullOrEmpty())
        // "keep" is still waiting afterwards and can still be completed by a later ack.
        assertTrue(ackMap.ackReceived(ack(CommandType.MESG, "keep", "keep")))
    }
}
