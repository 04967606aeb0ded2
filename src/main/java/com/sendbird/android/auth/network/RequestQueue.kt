/*
 * Declares what the auth layer needs from its transport: sending REST requests and websocket
 * commands, logging in over the API or the socket, reporting the connection state and reacting to
 * app and network changes. RequestQueueEventListener receives the connection steps, login steps
 * and server commands it produces.
 */
package com.sendbird.android.auth.network

import com.google.gson.JsonObject
import com.sendbird.android.auth.AuthConnectionState
import com.sendbird.android.auth.handler.AuthSessionHandler
import com.sendbird.android.auth.internal.utils.Response
import com.sendbird.android.auth.network.client.ResponseHandler
import com.sendbird.android.auth.network.commands.ApiRequest
import com.sendbird.android.auth.network.commands.Command
import com.sendbird.android.auth.network.commands.CommandFactory
import com.sendbird.android.auth.network.commands.internal.AuthenticationCommand
import com.sendbird.android.auth.network.commands.internal.ConnectionCommand
import com.sendbird.android.auth.network.commands.ws.ReceiveSBCommand
import com.sendbird.android.auth.network.commands.ws.SendSBCommand
import com.sendbird.android.auth.network.connection.LogoutReason
import com.sendbird.android.auth.user.AuthUser
import com.sendbird.android.exception.SendbirdException
import java.util.concurrent.Future

/** Sends the auth layer's API and websocket requests, and runs logins and the connection. */
internal interface RequestQueue {
    /**
     * Asynchronous form: the response arrives through the returned Future instead of a handler.
     */
    fun send(request: ApiRequest, requestId: String? = null): Future<Response<JsonObject>>

    /**
     * Callback form of the request above. Here requestId has no default, so it must be passed,
     * even as null.
     */
    fun send(request: ApiRequest, requestId: String?, responseHandler: ResponseHandler<JsonObject>?)

    /** A lazy command waits for the connection; a non-lazy one fails when it isn't live. */
    fun send(lazy: Boolean, command: SendSBCommand, responseHandler: ResponseHandler<ReceiveSBCommand>?)

    /**
     * Blocks the calling thread until the response is there and returns it directly.
     */
    fun sendOnCurrentThread(request: ApiRequest): Response<JsonObject>

    fun addCommandFactory(commandFactory: CommandFactory)

    /**
     * Login over the REST API only. The handler gets the user or the exception.
     */
    fun authenticate(
        userId: String,
        authToken: String?,
        apiHost: String?,
        userFromCache: AuthUser?,
        handler: ((AuthUser?, SendbirdException?) -> Unit)?
    )

    /**
     * Login that also takes a websocket host. connectId is passed along with the attempt, and
     * handleLogout is a separate callback from the result handler.
     */
    fun connect(
        userId: String,
        authToken: String?,
        apiHost: String?,
        wsHost: String?,
        userFromCache: AuthUser?,
        connectId: String,
        handleLogout: () -> Unit,
        handler: ((AuthUser?, SendbirdException?) -> Unit)?
    )

    fun disconnect(reason: LogoutReason, handler: (() -> Unit)?)

    fun getConnectionState(): AuthConnectionState

    fun getConnectionStateManagerUserId(): String?

    fun isApiRequestedRequestId(requestId: String): Boolean

    /**
     * Tells whether requests currently go over the websocket.
     */
    fun isUsingWebSocket(): Boolean

    /**
     * App lifecycle and network hooks that the queue reacts to.
     */
    fun onEnterBackground()

    fun onEnterForeground()

    fun onNetworkConnected()

    fun onNetworkDisconnected()

    fun setSessionHandler(sessionHandler: AuthSessionHandler?)
}

/** Hears what the request queue does: connection steps, login steps and server commands. */
internal interface RequestQueueEventListener {
    /**
     * Receives connection state transitions.
     */
    fun onConnectionCommand(command: ConnectionCommand)

    /**
     * Receives login steps, both the websocket ones and the REST API ones.
     */
    fun onAuthenticationCommand(command: AuthenticationCommand)

    /**
     * Receives the server commands that are not consumed elsewhere.
     */
    fun onCommand(command: Command)
}
