package com.sendbird.android.auth.network.connection

import com.sendbird.android.auth.internal.utils.Milliseconds
import com.sendbird.android.auth.network.commands.ws.LogiEventCommand
import com.sendbird.android.auth.network.connection.state.SocketConnectionState
import com.sendbird.android.auth.user.AuthUser
import com.sendbird.android.exception.SendbirdException

/**
 * What a connection state may read and do: ConnectionStateManager hands itself to each state.
 */
internal interface ConnectionManagerContext {
    var connectionManagerData: ConnectionManagerData
    val wsStatCollector: WebSocketStatCollector
    val connectionConfig: ConnectionConfig
    val currentUser: AuthUser?
    val hasSessionKey: Boolean
    val totalConnectionTimeout: Milliseconds
    val useLocalCache: Boolean
    val isNetworkAwarenessReconnection: Boolean

    /** Moves to destination unless it is the current state by name; true when it moved. */
    fun changeState(destination: SocketConnectionState): Boolean

    fun notifyConnected()
    fun notifyDisconnected()
    fun notifyReconnected()
    fun notifyReconnectionFailed()
    fun notifyReconnectionStarted()
    fun notifySessionRelatedError(e: SendbirdException)

    /** Runs a caller's handler off the state thread. */
    fun runHandler(lambda: () -> Unit)
    fun setLogiCommandSucceeded(command: LogiEventCommand.Succeeded)
    fun setUserInfoFromCache(): Boolean
    fun startPinger()
    fun startStateTimer(delay: Milliseconds)
    fun stopStateTimer()
    fun tryConnect()
    fun tryDisconnect()

    /** Reconnects with the session key; throws SendbirdException when there is none. */
    fun tryReconnect()
}

/** Hands every waiting connect() handler the result, off the state thread, and forgets them. */
internal fun MutableList<(AuthUser?, SendbirdException?) -> Unit>.flush(
    context: ConnectionManagerContext,
    user: AuthUser?,
    e: SendbirdException?
) {
    val handlers = toList()
    clear()
    handlers.forEach { handler -> context.runHandler { handler(user, e) } }
}
