/*
 * Checks that WebSockClient hands send failures to its listener in all three socket states: never
 * connected, open, and closed by the server.
 */
package ai.dordevik.anurasdk

import ai.dordevik.anurasdk.network.WebSockClient
import org.java_websocket.exceptions.WebsocketNotConnectedException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.measurement.MeasurementServer
import java.nio.ByteBuffer
import java.util.concurrent.CopyOnWriteArrayList

/** Sending on a socket that is not open reaches the listener as an error instead of throwing. */
@RunWith(RobolectricTestRunner::class)
class WebSockClientTest {
    private class Recorder : WebSockClient.Listener {
        val messages = CopyOnWriteArrayList<String>()
        val errors = CopyOnWriteArrayList<Exception>()
        var opened = false
        var closedRemotely: Boolean? = null

        override fun onWebSocketMessage(message: String) {
            messages.add(message)
        }

        override fun onWebSocketMessage(data: ByteBuffer) {}

        override fun onWebSocketClose(code: Int, reason: String, remote: Boolean) {
            closedRemotely = remote
        }

        override fun onWebSocketOpen() {
            opened = true
        }

        override fun onWebSocketError(ex: Exception) {
            errors.add(ex)
        }
    }

    @Test
    fun sendOutsideAnOpenSocketGoesToTheListener() {
        val client = WebSockClient()
        val recorder = Recorder()
        client.setListener(recorder)
        // With no socket yet the send fails with a NullPointerException, which must arrive as a
        // listener error, not be thrown.
        client.send(byteArrayOf(1))
        assertTrue(recorder.errors.single() is NullPointerException)

        val server = MeasurementServer()
        // Connects with no extra headers and a 10 s timeout.
        client.connect(server.startAndGetUrl(), emptyMap(), 10_000)
        awaitMain { recorder.opened }
        client.send("""{"Action":"NONE"}""".toByteArray())
        awaitMain { recorder.messages.isNotEmpty() }
        assertTrue(recorder.messages.single().contains("Error"))

        server.stop()
        // The close must be seen as coming from the server before sending again.
        awaitMain { recorder.closedRemotely == true }
        client.send(byteArrayOf(1))
        assertEquals(2, recorder.errors.size)
        // The second failure is the web-socket library's not-connected exception.
        assertTrue(recorder.errors[1] is WebsocketNotConnectedException)
    }
}
