/*
 * Drives one websocket login attempt. onCreate starts stat timing, arms the total connection
 * timeout and asks the context to connect. The first of LOGI, timeout, socket close or failure,
 * backgrounding or disconnect decides the outcome. Each outcome changes the state through the
 * context first and then flushes the queued connect() handlers, so callers are answered only once
 * the next state is in place. onDestroy stops the timer whichever way the state is left.
 */
package com.sendbird.android.auth.network.connection.state

import com.sendbird.android.auth.log.Logger
import com.sendbird.android.auth.network.DnsLookUpResult
import com.sendbird.android.auth.network.commands.ws.LogiEventCommand
import com.sendbird.android.auth.network.connection.ConnectionManagerContext
import com.sendbird.android.auth.network.connection.LogoutReason
import com.sendbird.android.auth.network.connection.flush
import com.sendbird.android.auth.user.AuthUser
import com.sendbird.android.auth.util.isClearUserDataErrorCode
import com.sendbird.android.exception.SendbirdConnectionCanceledException
import com.sendbird.android.exception.SendbirdConnectionClosedAfterDnsException
import com.sendbird.android.exception.SendbirdConnectionClosedException
import com.sendbird.android.exception.SendbirdException

/**
 * A first login over a new websocket, with the user id and auth token, within the state timeout.
 * connect() calls made meanwhile wait for the same login. On failure: without a session key the
 * user is logged out; with one, the cached user is handed back with the error when
 * allowCachedUser, local cache is on and the cache restores it; a clear-user-data error logs out;
 * any other error leaves the SDK internally disconnected.
 */
internal class ConnectingState(
    handler: (AuthUser?, SendbirdException?) -> Unit,
    private val allowCachedUser: Boolean
) : SocketConnectionState {
    /**
     * Callers waiting on this one login, seeded with the handler that created the state. flush
     * empties the list, so a second outcome event cannot call a handler twice.
     */
    private val connectHandlers: MutableList<(AuthUser?, SendbirdException?) -> Unit> = mutableListOf(handler)

    override fun onCreate(context: ConnectionManagerContext) {
        super.onCreate(context)
        context.wsStatCollector.onWebSocketConnectionStarted(context.connectionManagerData.wsHostUrl)
        // The timer spans the whole attempt; when it fires, onStateTimedOut fails the login with
        // code 800190.
        context.startStateTimer(context.totalConnectionTimeout)
        try {
            context.tryConnect()
        } catch (e: SendbirdException) {
            // A connect error thrown synchronously takes the same failure path as one reported
            // later by the socket.
            onConnectionFailed(context, e)
        }
    }

    override fun onDestroy(context: ConnectionManagerContext) {
        super.onDestroy(context)
        context.stopStateTimer()
    }

    override fun connect(context: ConnectionManagerContext, handler: (AuthUser?, SendbirdException?) -> Unit) {
        super.connect(context, handler)
        // A later connect() joins the login already running instead of opening another socket.
        connectHandlers.add(handler)
    }

    override fun onWebSocketOpened(context: ConnectionManagerContext, dnsLookUpResult: DnsLookUpResult?) {
        super.onWebSocketOpened(context, dnsLookUpResult)
        context.wsStatCollector.onWebSocketOpened(dnsLookUpResult)
    }

    override fun onLogiReceived(context: ConnectionManagerContext, command: LogiEventCommand) {
        super.onLogiReceived(context, command)
        // The stat is recorded before the state change, while the collector still holds this
        // attempt's phase.
        context.wsStatCollector.onLogiReceived(command)
        when (command) {
            is LogiEventCommand.Succeeded -> {
                // The state moves to ConnectedState before notifying and flushing, so handlers
                // already run against the connected state.
                context.changeState(ConnectedState(command))
                context.notifyConnected()
                connectHandlers.flush(context, command.user, null)
            }
            is LogiEventCommand.Failed -> onConnectionFailed(context, command.exception)
        }
    }

    override fun onStateTimedOut(context: ConnectionManagerContext) {
        super.onStateTimedOut(context)
        // A timeout becomes an ordinary failure, so the session key, cache and logout rules of
        // onConnectionFailed apply to it.
        onConnectionFailed(context, SendbirdException("WebSocket Connection failure [TIMEOUT]", 800190))
    }

    override fun onWebSocketClosedUnexpectedly(context: ConnectionManagerContext) {
        super.onWebSocketClosedUnexpectedly(context)
        onConnectionFailed(context, SendbirdConnectionClosedException("onWebSocketClosedUnexpectedly() called when in ConnectingState."))
    }

    override fun onWebSocketFailedUnexpectedly(context: ConnectionManagerContext, dnsLookUpResult: DnsLookUpResult?, e: SendbirdException) {
        super.onWebSocketFailedUnexpectedly(context, dnsLookUpResult, e)
        onConnectionFailed(
            context,
            if (dnsLookUpResult == DnsLookUpResult.FAILED_AFTER_FALLBACK_DNS) {
                SendbirdConnectionClosedAfterDnsException("onWebSocketFailedUnexpectedly() called when in ConnectingState.")
            } else {
                SendbirdConnectionClosedException("onWebSocketFailedUnexpectedly() called when in ConnectingState.")
            }
        )
    }

    override fun onEnterBackgroundAfterBcDuration(context: ConnectionManagerContext) {
        super.onEnterBackgroundAfterBcDuration(context)
        context.wsStatCollector.onEnterBackground()
        // Backgrounding always lands in InternalDisconnectedState with no error, whatever the
        // session key, and every waiter then gets a canceled exception.
        context.changeState(InternalDisconnectedState())
        connectHandlers.flush(context, null, SendbirdConnectionCanceledException("Moved to background when in ConnectingState."))
    }

    override fun disconnect(context: ConnectionManagerContext, logoutReason: LogoutReason, handler: () -> Unit) {
        Logger.v("[$stateName] disconnect(reason: $logoutReason, handler: $handler)")
        // Order: logout first, then the waiters get a cancel error, then the disconnect handler
        // runs; both go through runHandler, off the state thread.
        context.changeState(LogoutState(logoutReason))
        connectHandlers.flush(context, null, SendbirdConnectionCanceledException("disconnect() called when in ConnectingState."))
        context.runHandler { handler() }
    }

    private fun onConnectionFailed(context: ConnectionManagerContext, e: SendbirdException) {
        // The stat is closed first, while the collector still holds this attempt, and the socket
        // is torn down before the next state is chosen.
        context.wsStatCollector.onConnectionFailed(e)
        context.tryDisconnect()
        val clearUserData = e.code.isClearUserDataErrorCode()
        var user: AuthUser? = null
        // Branches are checked in order. Example: with a session key, allowCachedUser true, local
        // cache on and a code that does not clear user data, a cache hit hands the handlers the
        // cached user together with e. An empty cache falls to the last branch instead, giving
        // InternalDisconnectedState and a null user.
        when {
            // Without a session key there is nothing to reconnect with, so this branch logs out
            // with NORMAL even for a clear-user-data code.
            !context.hasSessionKey -> context.changeState(LogoutState(LogoutReason.NORMAL))
            // setUserInfoFromCache is evaluated last, so the current user is overwritten from the
            // cache only when all other checks pass.
            allowCachedUser && context.useLocalCache && !clearUserData && context.setUserInfoFromCache() -> {
                user = context.currentUser
                context.changeState(InternalDisconnectedState(null, e))
            }
            clearUserData -> context.changeState(LogoutState(LogoutReason.LOGI_EXCEPTION))
            else -> context.changeState(InternalDisconnectedState(null, e))
        }
        // Handlers are answered after the state change; user is non-null only when the cache
        // branch was taken.
        connectHandlers.flush(context, user, e)
    }

    override fun toString(): String = "$stateName(handlers=${connectHandlers.size})"
}
