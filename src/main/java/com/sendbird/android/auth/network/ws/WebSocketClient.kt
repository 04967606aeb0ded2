package com.sendbird.android.auth.network.ws

import com.sendbird.android.auth.internal.utils.Either
import com.sendbird.android.auth.network.commands.ws.SendSBCommand
import com.sendbird.android.exception.SendbirdException

/**
 * The websocket to the chat server. Each connect opens a new socket and returns its id; events
 * reach the subscribed listeners tagged with that id.
 */
internal interface WebSocketClient {
    enum class State { IDLE, CONNECTING, CONNECTED, CLOSED }

    fun subscribe(listener: WebSocketClientEventListener)

    fun subscribe(key: String, listener: WebSocketClientEventListener, isInternal: Boolean)

    fun unsubscribe(listener: WebSocketClientEventListener): WebSocketClientEventListener?

    /**
     * Logs in with a user id and auth token (Left) or a session key (Right); returns the new
     * socket's id, or null when a socket is already connecting or connected.
     */
    @Throws(SendbirdException::class)
    fun connect(sessionOrUserIdToken: Either<Pair<String, String?>, String>, hostUrl: String): String?

    fun disconnect()

    /** Sends a command over the open socket; throws when there is none. */
    @Throws(SendbirdException::class)
    fun send(command: SendSBCommand)

    fun startPinger()
}
