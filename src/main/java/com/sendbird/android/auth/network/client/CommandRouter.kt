/*
 * Sits between callers and the two transports. It subscribes to the websocket client when it is
 * built. It parses the first four characters of each inbound frame as the command type. It keeps
 * acknowledged websocket requests in an AckMap until a reply, a send failure, a socket close or
 * error, or disconnect settles them.
 */
package com.sendbird.android.auth.network.client

import com.google.gson.JsonObject
import com.sendbird.android.auth.SendbirdAuthContext
import com.sendbird.android.auth.internal.utils.Response
import com.sendbird.android.auth.network.DnsLookUpResult
import com.sendbird.android.auth.network.commands.ApiRequest
import com.sendbird.android.auth.network.commands.Command
import com.sendbird.android.auth.network.commands.CommandFactory
import com.sendbird.android.auth.network.commands.CommandListener
import com.sendbird.android.auth.network.commands.CommandType
import com.sendbird.android.auth.network.commands.ws.ReceiveSBCommand
import com.sendbird.android.auth.network.commands.ws.SendSBCommand
import com.sendbird.android.auth.network.ws.WebSocketClient
import com.sendbird.android.auth.network.ws.WebSocketClientEventListener
import com.sendbird.android.exception.SendbirdException

/**
 * Routes requests out and commands in. API requests go to the API client; websocket commands go
 * out on the socket, the acknowledged ones waiting in the ack map. Each incoming frame is made a
 * command by the first factory that knows it; an ack completes its request, anything else goes to
 * the listener.
 */
internal class CommandRouter(
    private val context: SendbirdAuthContext,
    private val apiClient: ApiClient,
    private val webSocketClient: WebSocketClient,
    val commandFactories: MutableMap<String, CommandFactory>,
    private val listener: CommandListener,
) {
    /**
     * Holds the handlers of sent commands whose type requires an acknowledgement.
     */
    private val ackMap = AckMap(context)

    private val socketListener = object : WebSocketClientEventListener {
        // Nothing to do on open: the router only reacts to frames and to the socket going down.
        override fun onOpened(webSocketId: String, dnsLookUpResult: DnsLookUpResult?) = Unit

        override fun onMessage(webSocketId: String, payload: String) {
            // A frame shorter than four characters has no full command type and is dropped. For
            // example, "PONG{}" gives type PONG and body "{}".
            if (payload.length < 4) return
            val type = CommandType.from(payload.substring(0, 4))
            val body = payload.substring(4)
            // Factories are tried in the map's iteration order and the first non-null result wins.
            // A frame that no factory claims becomes a plain ReceiveSBCommand.
            val command: Command = commandFactories.values.firstNotNullOfOrNull { it.createCommand(type, body) }
                ?: ReceiveSBCommand(type, body)
            // Only a ReceiveSBCommand can be an ack. When the ack map matches one to a waiting
            // request, it is consumed there and the listener never sees it.
            if (command is ReceiveSBCommand && ackMap.ackReceived(command)) return
            listener.onCommand(command)
        }

        override fun onClosed(webSocketId: String, unexpectedly: Boolean, e: SendbirdException) {
            // Tells the ack map the socket is gone, for the requests still waiting on it. The same
            // happens on error.
            ackMap.socketDisconnected()
        }

        override fun onError(webSocketId: String, unexpectedly: Boolean, dnsLookUpResult: DnsLookUpResult?, e: SendbirdException) {
            ackMap.socketDisconnected()
        }
    }

    init {
        // Subscribes once, at construction, under a fixed key.
        webSocketClient.subscribe("command-router", socketListener, true)
    }

    /** Sends an API request on the caller's thread and returns the answer's JSON. */
    @Throws(SendbirdException::class)
    fun send(request: ApiRequest, sessionKey: String?): JsonObject = apiClient.send(request, sessionKey)

    fun send(command: SendSBCommand, handler: ResponseHandler<ReceiveSBCommand>) {
        // The handler is registered before the send, so an ack that arrives quickly still finds
        // it.
        if (command.commandType.isAckRequired) {
            ackMap.add(command, handler)
        }
        try {
            webSocketClient.send(command)
        } catch (e: SendbirdException) {
            if (command.commandType.isAckRequired) {
                // Once added, an acked command's handler is owned by the ack map, so a send
                // failure is reported there. Unacked commands fail straight to their handler.
                ackMap.error(command.requestId, e)
            } else {
                handler.onResult(Response.Failure(e))
            }
            return
        }
        if (!command.commandType.isAckRequired) {
            // A command without an ack succeeds as soon as the socket takes it. The reply is built
            // from the sent type, payload and request id.
            handler.onResult(Response.Success(ReceiveSBCommand(command.commandType, command.payload, command.requestId)))
        }
    }

    fun disconnect() {
        // Pending acks are cancelled before the socket is closed.
        ackMap.cancelAll()
        webSocketClient.disconnect()
    }

    fun evictAllConnections() {
        apiClient.evictAllConnections()
    }
}
