package com.sendbird.android.auth.network.connection.state

import com.sendbird.android.auth.log.Logger
import com.sendbird.android.auth.network.connection.ConnectionManagerContext
import com.sendbird.android.auth.network.connection.LogoutReason

/**
 * LogoutState is the state where the SDK is disconnected.
 * It notifies the disconnection and moves to InitializedState after dispatched.
 *
 * ### Lifecycle
 * @see SocketConnectionState
 *
 * @param reason is why the SDK is in this state
 */
internal data class LogoutState(val reason: LogoutReason) : SocketConnectionState {

    // =================================================================================================================
    // Override Functions
    // =================================================================================================================

    override fun onStateDispatched(context: ConnectionManagerContext) {
        super.onStateDispatched(context)
        // Listeners hear about the disconnect before the state resets to InitializedState.
        context.notifyDisconnected()
        context.changeState(InitializedState)
    }

    override fun onCreate(context: ConnectionManagerContext) {
        super.onCreate(context)
        // Entering this state closes any open connection.
        context.tryDisconnect()
    }

    /**
     * Already logged out, so the state stays as it is and only the handler runs.
     */
    override fun disconnect(context: ConnectionManagerContext, logoutReason: LogoutReason, handler: () -> Unit) {
        Logger.v("[$stateName] disconnect(reason: $logoutReason, handler: $handler)")
        context.runHandler { handler() }
    }
}
