/*
 * Drives the connection manager while a lost websocket connection is being restored. Entering the
 * state can notify listeners, schedules a delayed attempt through ReconnectTimerTask and starts a
 * timer for the whole phase. Network, session, websocket and LOGI events then either reset the
 * retry count and reschedule, or go through onConnectionFailed, which counts attempts against the
 * configured maximum. Handlers from connect wait in a list and are flushed on success, on every
 * failure, on background and on disconnect. The state is left only through changeState on the
 * context, and onDestroy cancels both timers.
 */
package com.sendbird.android.auth.network.connection.state

import com.sendbird.android.auth.log.Logger
import com.sendbird.android.auth.log.PredefinedTag
import com.sendbird.android.auth.network.DnsLookUpResult
import com.sendbird.android.auth.network.commands.ws.LogiEventCommand
import com.sendbird.android.auth.network.connection.ConnectionManagerContext
import com.sendbird.android.auth.network.connection.LogoutReason
import com.sendbird.android.auth.network.connection.flush
import com.sendbird.android.auth.user.AuthUser
import com.sendbird.android.auth.util.isClearUserDataErrorCode
import com.sendbird.android.auth.util.isSessionRelatedError
import com.sendbird.android.exception.SendbirdConnectionCanceledException
import com.sendbird.android.exception.SendbirdConnectionClosedAfterDnsException
import com.sendbird.android.exception.SendbirdConnectionClosedException
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.exception.SendbirdSessionRevokedException

import java.util.Timer

internal class ReconnectingState(
    val lazyCallNotAllowed: Boolean,
    private val callReconnectionStated: Boolean = true,
    private val fromPublicApi: Boolean = false
) : SocketConnectionState {
    /**
     * Failed attempts so far. It selects the next retry delay and is compared with the maximum.
     * connect, reconnect, network-connected and session-refreshed events reset it to 0.
     */
    private var retryCount: Int = 0

    /**
     * Holds the single pending delayed attempt. It is replaced on every tryReconnect and cancelled
     * on destroy.
     */
    private var reconnectDelayTimer: Timer? = null

    /**
     * Callbacks from connect() waiting for an outcome. They are flushed even on a failure that is
     * followed by another retry.
     */
    private val connectHandlers: MutableList<(AuthUser?, SendbirdException?) -> Unit> = mutableListOf()

    /**
     * Failed handlers get the cached current user only when local cache is on, the error code is
     * not one that clears user data, and this is not a logout. Otherwise they get null.
     */
    private fun flushConnectHandlers(context: ConnectionManagerContext, e: SendbirdException, logout: Boolean) {
        if (context.useLocalCache && !e.code.isClearUserDataErrorCode() && !logout) {
            connectHandlers.flush(context, context.currentUser, e)
        } else {
            connectHandlers.flush(context, null, e)
        }
    }

    /**
     * The delay comes from the config for the current retryCount. Replacing the old Timer keeps at
     * most one attempt pending from this state.
     */
    private fun tryReconnect(context: ConnectionManagerContext, fromPublic: Boolean = false) {
        val delay = context.connectionConfig.getRetryDelayMillis(retryCount)
        Logger.d("tryReconnect delay: $delay")

        // 기존에 동작하고 있는 Timer 해제
        reconnectDelayTimer?.cancel()

        // 새로운 Timer 생성해서 재연결 시도
        reconnectDelayTimer = Timer()
        // The Float delay is truncated to whole milliseconds, so 1500.7 schedules after 1500 ms.
        reconnectDelayTimer?.schedule(
            ReconnectTimerTask(delay, fromPublic, context, this),
            delay.toLong()
        )
    }

    /**
     * The state timer bounds the whole reconnecting phase by totalConnectionTimeout. Its expiry
     * comes back as onStateTimedOut.
     */
    override fun onCreate(context: ConnectionManagerContext) {
        super.onCreate(context)

        if (callReconnectionStated) {
            context.notifyReconnectionStarted()
        }

        tryReconnect(context, fromPublicApi)
        Logger.devt(
            PredefinedTag.CONNECTION,
            "reconnect timer start(delay: ${context.totalConnectionTimeout})"
        )
        context.startStateTimer(context.totalConnectionTimeout)
    }

    /**
     * Both timers are stopped here because otherwise a scheduled attempt or timeout could still
     * call into this state after it is no longer current.
     */
    override fun onDestroy(context: ConnectionManagerContext) {
        super.onDestroy(context)
        reconnectDelayTimer?.cancel()

        context.stopStateTimer()
    }

    /**
     * Going to background ends reconnecting. Waiting handlers get a cancellation with no user.
     */
    override fun onEnterBackgroundAfterBcDuration(context: ConnectionManagerContext) {
        super.onEnterBackgroundAfterBcDuration(context)

        context.wsStatCollector.onEnterBackground()
        context.changeState(InternalDisconnectedState())

        connectHandlers.flush(
            context,
            null,
            SendbirdConnectionCanceledException("Moved to background when in ReconnectingState.")
        )
    }

    /**
     * A restored network restarts the backoff from the first delay instead of continuing the
     * current count.
     */
    override fun onNetworkConnected(context: ConnectionManagerContext, isActive: Boolean) {
        super.onNetworkConnected(context, isActive)
        retryCount = 0
        tryReconnect(context)
    }

    /**
     * Stops retrying regardless of the count. Disconnect ends in InternalDisconnectedState, and
     * Logout ends in LogoutState with its reason.
     */
    sealed class StopRetry {
        object Disconnect : StopRetry()
        class Logout(val reason: LogoutReason) : StopRetry()
    }

    /**
     * Tears down the socket and state timer, then increments retryCount and retries only if the
     * new count is below the maximum and stopRetry is null. Example: with maxRetryCount 3, counts
     * 1 and 2 retry and count 3 stops. A value of -1 becomes Int.MAX_VALUE, which is effectively
     * unlimited.
     */
    fun onConnectionFailed(context: ConnectionManagerContext, e: SendbirdException, stopRetry: StopRetry? = null) {
        Logger.dev("onConnectionFailed(stopRetry: $stopRetry")
        context.wsStatCollector.onConnectionFailed(e)
        context.tryDisconnect()
        context.stopStateTimer()
        val maxRetryCount = context.connectionConfig.let {
            if (it.maxRetryCount == -1) {
                Int.MAX_VALUE
            } else {
                it.maxRetryCount
            }
        }
        if (++retryCount < maxRetryCount && stopRetry == null) {
            flushConnectHandlers(context, e, false)
            tryReconnect(context)
        } else {
            // A logout also makes flushConnectHandlers pass null instead of the cached user.
            val isLogout = stopRetry is StopRetry.Logout
            if (isLogout) {
                context.changeState(LogoutState((stopRetry as StopRetry.Logout).reason))
            } else {
                context.changeState(InternalDisconnectedState(cause = e))
            }
            context.notifyReconnectionFailed()
            flushConnectHandlers(context, e, isLogout)
        }
    }

    /**
     * A refreshed session restarts attempts from retryCount 0.
     */
    override fun onSessionRefreshed(context: ConnectionManagerContext) {
        super.onSessionRefreshed(context)
        retryCount = 0
        tryReconnect(context)
    }

    /**
     * Session errors skip the retry count and go straight to the disconnected state.
     */
    override fun onSessionError(context: ConnectionManagerContext, e: SendbirdException) {
        super.onSessionError(context, e)
        onConnectionFailed(context, e, StopRetry.Disconnect)
    }

    /**
     * The overall timeout counts as one ordinary failure, so another attempt follows if the count
     * still allows it.
     */
    override fun onStateTimedOut(context: ConnectionManagerContext) {
        super.onStateTimedOut(context)
        onConnectionFailed(context, SendbirdException("WebSocket Connection failure [TIMEOUT]", 800190))
    }

    /**
     * A new connect call joins the waiting handlers and forces a fresh attempt with the count
     * reset. It is marked as public so the stats collector records its start.
     */
    override fun connect(context: ConnectionManagerContext, handler: (AuthUser?, SendbirdException?) -> Unit) {
        super.connect(context, handler)
        connectHandlers.add(handler)
        retryCount = 0
        tryReconnect(context, true)
    }

    override fun reconnect(context: ConnectionManagerContext, fromPublic: Boolean) {
        super.reconnect(context, fromPublic)
        retryCount = 0
        tryReconnect(context, fromPublic)
    }

    /**
     * A revoked session token goes through onConnectionFailed with a Logout stop, which ends in
     * LogoutState, the reconnection-failed notice and a null flush. Other reasons switch to
     * LogoutState directly and cancel waiting handlers. The caller's handler runs in both cases.
     */
    override fun disconnect(context: ConnectionManagerContext, logoutReason: LogoutReason, handler: () -> Unit) {
        Logger.v("[${getStateName()}] disconnect(reason: $logoutReason, handler: $handler)")
        context.tryDisconnect()
        context.stopStateTimer()

        if (logoutReason == LogoutReason.SESSION_TOKEN_REVOKED) {
            onConnectionFailed(
                context,
                SendbirdSessionRevokedException("Revoked when trying to reconnect."),
                stopRetry = StopRetry.Logout(LogoutReason.SESSION_TOKEN_REVOKED)
            )
        } else {
            context.changeState(LogoutState(logoutReason))
            connectHandlers.flush(context, null, SendbirdConnectionCanceledException("disconnect() called when in ReconnectingState."))
        }
        context.runHandler { handler() }
    }

    /**
     * Opening the socket only records stats. The attempt succeeds only when a LOGI arrives.
     */
    override fun onWebSocketOpened(context: ConnectionManagerContext, dnsLookUpResult: DnsLookUpResult?) {
        super.onWebSocketOpened(context, dnsLookUpResult)
        context.wsStatCollector.onWebSocketOpened(dnsLookUpResult)
    }

    override fun onWebSocketClosedUnexpectedly(context: ConnectionManagerContext) {
        super.onWebSocketClosedUnexpectedly(context)
        onConnectionFailed(context, SendbirdConnectionClosedException("onWebSocketClosedUnexpectedly() called when in ReconnectingState."))
    }

    /**
     * A failure that happens even after the fallback DNS lookup gets its own exception type.
     */
    override fun onWebSocketFailedUnexpectedly(context: ConnectionManagerContext, dnsLookUpResult: DnsLookUpResult?, e: SendbirdException) {
        super.onWebSocketFailedUnexpectedly(context, dnsLookUpResult, e)
        onConnectionFailed(
            context,
            if (dnsLookUpResult == DnsLookUpResult.FAILED_AFTER_FALLBACK_DNS) {
                SendbirdConnectionClosedAfterDnsException("onWebSocketFailedUnexpectedly() called when in ReconnectingState.")
            } else {
                SendbirdConnectionClosedException("onWebSocketFailedUnexpectedly() called when in ReconnectingState.")
            }
        )
    }

    /**
     * Success moves to ConnectedState and hands the logged-in user to waiting handlers. A
     * session-related failure closes the socket and notifies the context but keeps this state, the
     * retry count and the queued handlers. Any other failure counts as an ordinary failed attempt.
     */
    override fun onLogiReceived(context: ConnectionManagerContext, command: LogiEventCommand) {
        super.onLogiReceived(context, command)
        context.wsStatCollector.onLogiReceived(command)
        if (command is LogiEventCommand.Succeeded) {
            context.changeState(ConnectedState(command))
            context.notifyReconnected()
            connectHandlers.flush(context, command.user, null)
        } else if (command is LogiEventCommand.Failed) {
            if (command.exception.code.isSessionRelatedError()) {
                context.tryDisconnect()
                context.stopStateTimer()
                context.notifySessionRelatedError(command.exception)
            } else {
                onConnectionFailed(context, command.exception)
            }
        }
    }

    override fun getStateName(): String {
        return super.getStateName()
    }

    override fun toString(): String {
        return "${getStateName()}(lazyCallNotAllowed=$lazyCallNotAllowed" +
                ",callReconnectionStated=$callReconnectionStated)"
    }
}
