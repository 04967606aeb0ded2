/*
 * Handles a connection the SDK closed by itself. On creation it asks the context to tear the
 * socket down. Once dispatched, it moves straight to ReconnectingState if a ReconnectBypass was
 * given, carrying that bypass's flags over. Without a bypass, the state waits until an event moves
 * it on. Regained network (with network-aware reconnection on), entering the foreground or a
 * reconnect call lead to ReconnectingState, connect leads to ConnectingState, and disconnect leads
 * to LogoutState.
 */
package com.sendbird.android.auth.network.connection.state

import com.sendbird.android.auth.log.Logger
import com.sendbird.android.auth.network.connection.ConnectionManagerContext
import com.sendbird.android.auth.network.connection.LogoutReason
import com.sendbird.android.auth.network.connection.state.data.ReconnectBypass
import com.sendbird.android.auth.user.AuthUser
import com.sendbird.android.exception.SendbirdException

/**
 * InternalDisconnectedState is the state where the SDK is disconnected by the SDK itself.
 * It will be transitioned to ReconnectingState after dispatched if reconnectBypass is set.
 *
 * ### Lifecycle
 * @see SocketConnectionState
 *
 * @param reconnectBypass the object to store information about why reconnection is considered
 * @param cause the exception with which closing the connection
 */
internal class InternalDisconnectedState(
    private val reconnectBypass: ReconnectBypass? = null,
    val cause: SendbirdException? = null
) : SocketConnectionState {

    // =================================================================================================================
    // Override Functions
    // =================================================================================================================

    override fun onStateDispatched(context: ConnectionManagerContext) {
        super.onStateDispatched(context)
        reconnectBypass?.let {
            // The bypass values are passed by position, so their order must match
            // ReconnectingState's parameters.
            context.changeState(ReconnectingState(reconnectBypass.lazyCallNotAllowed, reconnectBypass.shouldCallReconnectEvent, reconnectBypass.fromPublic))
        }
    }

    override fun onCreate(context: ConnectionManagerContext) {
        super.onCreate(context)
        // The teardown runs on every entry, even when a bypass will start reconnecting right after
        // dispatch.
        context.tryDisconnect()
    }

    override fun onNetworkConnected(context: ConnectionManagerContext, isActive: Boolean) {
        super.onNetworkConnected(context, isActive)
        // An inactive network, or network-aware reconnection being off, leaves the state
        // unchanged.
        if (isActive && context.isNetworkAwarenessReconnection) {
            context.changeState(ReconnectingState(true, fromPublicApi = false))
        }
    }

    override fun onEnterForeground(context: ConnectionManagerContext) {
        super.onEnterForeground(context)
        context.changeState(ReconnectingState(false, fromPublicApi = false))
    }

    override fun connect(context: ConnectionManagerContext, handler: (AuthUser?, SendbirdException?) -> Unit) {
        super.connect(context, handler)
        // The caller's handler goes along with ConnectingState, so this state never invokes it.
        context.changeState(ConnectingState(handler, true))
    }

    override fun reconnect(context: ConnectionManagerContext, fromPublic: Boolean) {
        super.reconnect(context, fromPublic)
        context.changeState(ReconnectingState(false, fromPublicApi = fromPublic))
    }

    override fun disconnect(context: ConnectionManagerContext, logoutReason: LogoutReason, handler: () -> Unit) {
        Logger.v("[$stateName] disconnect(reason: $logoutReason, handler: $handler)")
        // LogoutState then notifies disconnection and moves on to InitializedState. The handler is
        // queued only after that transition is requested.
        context.changeState(LogoutState(logoutReason))
        context.runHandler { handler() }
    }

    override fun toString(): String {
        return "InternalDisconnectedState(reconnectBypass=$reconnectBypass, cause=$cause)"
    }
}
