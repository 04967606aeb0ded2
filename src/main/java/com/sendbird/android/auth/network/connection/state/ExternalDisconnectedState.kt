/*
 * A singleton state that tears the socket down on entry and then waits. From here, connect()
 * starts a fresh login that allows the cached user, reconnect() starts a session-key reconnect,
 * and disconnect() logs out with the given reason. Being an object, it keeps no data from one
 * visit to the next.
 */
package com.sendbird.android.auth.network.connection.state

import com.sendbird.android.auth.log.Logger
import com.sendbird.android.auth.network.connection.ConnectionManagerContext
import com.sendbird.android.auth.network.connection.LogoutReason
import com.sendbird.android.auth.user.AuthUser
import com.sendbird.android.exception.SendbirdException

/**
 * Disconnected on the app's request while staying logged in: only the app reconnects it.
 */
internal object ExternalDisconnectedState : SocketConnectionState {
    override fun onCreate(context: ConnectionManagerContext) {
        super.onCreate(context)
        context.tryDisconnect()
    }

    override fun connect(context: ConnectionManagerContext, handler: (AuthUser?, SendbirdException?) -> Unit) {
        super.connect(context, handler)
        // allowCachedUser is always true here, whereas InitializedState passes the context's
        // useLocalCache.
        context.changeState(ConnectingState(handler, true))
    }

    override fun reconnect(context: ConnectionManagerContext, fromPublic: Boolean) {
        super.reconnect(context, fromPublic)
        context.changeState(ReconnectingState(false, fromPublicApi = fromPublic))
    }

    override fun disconnect(context: ConnectionManagerContext, logoutReason: LogoutReason, handler: () -> Unit) {
        Logger.v("[$stateName] disconnect(reason: $logoutReason, handler: $handler)")
        context.changeState(LogoutState(logoutReason))
        // The handler runs only after LogoutState has been set, and off the state thread.
        context.runHandler { handler() }
    }

    override fun toString(): String = stateName
}
