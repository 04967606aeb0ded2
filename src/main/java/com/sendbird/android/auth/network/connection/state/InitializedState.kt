/*
 * A singleton resting state with no socket. connect() starts a ConnectingState whose cached-user
 * fallback follows the context's useLocalCache. disconnect() only completes the handler, since
 * nothing is open to close.
 */
package com.sendbird.android.auth.network.connection.state

import com.sendbird.android.auth.log.Logger
import com.sendbird.android.auth.network.connection.ConnectionManagerContext
import com.sendbird.android.auth.network.connection.LogoutReason
import com.sendbird.android.auth.user.AuthUser
import com.sendbird.android.exception.SendbirdException

/**
 * The state before the first connect() and after a logout: nothing is open.
 */
internal object InitializedState : SocketConnectionState {
    override fun connect(context: ConnectionManagerContext, handler: (AuthUser?, SendbirdException?) -> Unit) {
        super.connect(context, handler)
        context.changeState(ConnectingState(handler, context.useLocalCache))
    }

    override fun disconnect(context: ConnectionManagerContext, logoutReason: LogoutReason, handler: () -> Unit) {
        Logger.v("[$stateName] disconnect(reason: $logoutReason, handler: $handler)")
        // No state change happens, so the manager stays in InitializedState after this disconnect.
        context.runHandler { handler() }
    }

    override fun toString(): String = stateName
}
