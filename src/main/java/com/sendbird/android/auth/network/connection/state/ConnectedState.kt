/*
 * Handles connection-manager events while logged in after a successful LOGI. Entering the state
 * stores that LOGI command on the context and starts the pinger. Losing the network, a session
 * error, an unexpected socket close or failure, or onEnterBackgroundAfterBcDuration each move to
 * InternalDisconnectedState, differing only in the ReconnectBypass and error passed along.
 * reconnect also moves there, connect answers at once with the current user, and disconnect moves
 * to LogoutState.
 */
package com.sendbird.android.auth.network.connection.state

import com.sendbird.android.auth.log.Logger
import com.sendbird.android.auth.network.DnsLookUpResult
import com.sendbird.android.auth.network.commands.ws.LogiEventCommand
import com.sendbird.android.auth.network.connection.ConnectionManagerContext
import com.sendbird.android.auth.network.connection.LogoutReason
import com.sendbird.android.auth.network.connection.state.data.ReconnectBypass
import com.sendbird.android.auth.user.AuthUser
import com.sendbird.android.exception.SendbirdException

internal class ConnectedState(
    val logiEventCommand: LogiEventCommand.Succeeded
) : SocketConnectionState {
    override fun onCreate(context: ConnectionManagerContext) {
        super.onCreate(context)
        // The successful LOGI is stored on the context, and then the pinger starts for this
        // connected session.
        context.setLogiCommandSucceeded(logiEventCommand)
        context.startPinger()
    }

    override fun onDestroy(context: ConnectionManagerContext) {
        super.onDestroy(context)
    }

    override fun onEnterBackgroundAfterBcDuration(context: ConnectionManagerContext) {
        super.onEnterBackgroundAfterBcDuration(context)
        // Going to the background past that duration moves to InternalDisconnectedState with no
        // bypass and no error.
        context.changeState(InternalDisconnectedState())
    }

    override fun onEnterForeground(context: ConnectionManagerContext) {
        super.onEnterForeground(context)
        // The pinger restarts on return to the foreground, and the state stays ConnectedState.
        context.startPinger()
    }

    /**
     * A LOGI that arrives while connected only runs the interface default, and no state change
     * happens here.
     */
    override fun onLogiReceived(context: ConnectionManagerContext, command: LogiEventCommand) {
        super.onLogiReceived(context, command)
    }

    override fun onNetworkConnected(context: ConnectionManagerContext, isEnterForegroundState: Boolean) {
        super.onNetworkConnected(context, isEnterForegroundState)
    }

    override fun onNetworkDisconnected(context: ConnectionManagerContext) {
        super.onNetworkDisconnected(context)
        // A network loss passes neither a bypass nor an error to the next state.
        context.changeState(InternalDisconnectedState())
    }

    override fun onSessionError(context: ConnectionManagerContext, e: SendbirdException) {
        super.onSessionError(context, e)
        // No bypass is passed, but the session error is carried into the disconnected state.
        context.changeState(InternalDisconnectedState(null, e))
    }

    override fun onSessionRefreshed(context: ConnectionManagerContext) {
        super.onSessionRefreshed(context)
    }

    override fun onStateDispatched(context: ConnectionManagerContext) {
        super.onStateDispatched(context)
    }

    override fun onStateTimedOut(context: ConnectionManagerContext) {
        super.onStateTimedOut(context)
    }

    override fun onWebSocketClosedUnexpectedly(context: ConnectionManagerContext) {
        super.onWebSocketClosedUnexpectedly(context)
        // An unexpected close passes lazyCallNotAllowed = true, unlike reconnect, which passes
        // false.
        context.changeState(
            InternalDisconnectedState(
                ReconnectBypass(
                    lazyCallNotAllowed = true,
                )
            )
        )
    }

    /**
     * This is handled like an unexpected close; the DNS result and the error reach only the
     * interface default, not the next state.
     */
    override fun onWebSocketFailedUnexpectedly(
        context: ConnectionManagerContext,
        dnsLookUpResult: DnsLookUpResult?,
        e: SendbirdException
    ) {
        super.onWebSocketFailedUnexpectedly(context, dnsLookUpResult, e)
        context.changeState(
            InternalDisconnectedState(
                ReconnectBypass(
                    lazyCallNotAllowed = true,
                )
            )
        )
    }

    override fun onWebSocketOpened(context: ConnectionManagerContext, result: DnsLookUpResult?) {
        super.onWebSocketOpened(context, result)
    }

    override fun reconnect(context: ConnectionManagerContext, fromPublic: Boolean) {
        super.reconnect(context, fromPublic)
        // Whether the call came through the public API is passed on as fromPublic, with
        // lazyCallNotAllowed set to false.
        context.changeState(
            InternalDisconnectedState(
                ReconnectBypass(
                    lazyCallNotAllowed = false,
                    fromPublic = fromPublic
                )
            )
        )
    }

    override fun connect(
        context: ConnectionManagerContext,
        handler: (AuthUser?, SendbirdException?) -> Unit
    ) {
        super.connect(context, handler)
        // already connected, so report the current user right away
        context.runHandler { handler(context.currentUser, null) }
    }

    override fun disconnect(
        context: ConnectionManagerContext,
        logoutReason: LogoutReason,
        handler: (() -> Unit)
    ) {
        // This logs itself instead of calling the interface default, switches to LogoutState with
        // the given reason, and only then runs the handler through the context.
        Logger.v("[$stateName] disconnect(reason: $logoutReason, handler: $handler)")
        context.changeState(LogoutState(logoutReason))
        context.runHandler { handler() }
    }

    override fun toString(): String {
        // The user id comes from the stored LOGI command, so it names the user this connection
        // logged in as.
        return "$stateName(userId=${logiEventCommand.user.userId})"
    }
}
