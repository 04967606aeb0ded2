/*
 * Runs one user's websocket connection as a state machine whose current state is a
 * SocketConnectionState held in an atomic reference. Most entry points, such as connect,
 * disconnect, app and network events and socket callbacks, post work onto a single-thread executor
 * that reads the current state and hands the event to it. States call back through
 * ConnectionManagerContext to change state, open or close the socket, run timers and notify
 * listeners. changeState swaps the state and then runs the old state's onDestroy, the new state's
 * onCreate, the command dispatch and onStateDispatched, in that order. Socket callbacks are
 * checked against the id from the latest connect, so events from an older socket are dropped.
 */
package com.sendbird.android.auth.network.connection

import androidx.annotation.VisibleForTesting
import com.sendbird.android.auth.SendbirdAuthContext
import com.sendbird.android.auth.SessionInterface
import com.sendbird.android.auth.internal.utils.Either
import com.sendbird.android.auth.internal.utils.Milliseconds
import com.sendbird.android.auth.internal.utils.NamedExecutors
import com.sendbird.android.auth.internal.utils.TimeoutScheduler
import com.sendbird.android.auth.internal.utils.executeIfEnabled
import com.sendbird.android.auth.internal.utils.submitIfEnabled
import com.sendbird.android.auth.log.Logger
import com.sendbird.android.auth.network.DnsLookUpResult
import com.sendbird.android.auth.network.commands.internal.ConnectedCommand
import com.sendbird.android.auth.network.commands.internal.ConnectingCommand
import com.sendbird.android.auth.network.commands.internal.ConnectionCommand
import com.sendbird.android.auth.network.commands.internal.ExternalDisconnectedCommand
import com.sendbird.android.auth.network.commands.internal.InternalDisconnectedCommand
import com.sendbird.android.auth.network.commands.internal.LogoutCommand
import com.sendbird.android.auth.network.commands.internal.ReconnectedCommand
import com.sendbird.android.auth.network.commands.internal.ReconnectingCommand
import com.sendbird.android.auth.network.commands.ws.LogiEventCommand
import com.sendbird.android.auth.network.connection.state.ConnectedState
import com.sendbird.android.auth.network.connection.state.ConnectingState
import com.sendbird.android.auth.network.connection.state.ExternalDisconnectedState
import com.sendbird.android.auth.network.connection.state.InitializedState
import com.sendbird.android.auth.network.connection.state.InternalDisconnectedState
import com.sendbird.android.auth.network.connection.state.LogoutState
import com.sendbird.android.auth.network.connection.state.ReconnectingState
import com.sendbird.android.auth.network.connection.state.SocketConnectionState
import com.sendbird.android.auth.network.connection.state.stateName
import com.sendbird.android.auth.network.ws.WebSocketClient
import com.sendbird.android.auth.network.ws.WebSocketClientEventListener
import com.sendbird.android.auth.user.AuthUser
import com.sendbird.android.auth.user.UserCacheDelegate
import com.sendbird.android.exception.SendbirdException
import java.util.concurrent.atomic.AtomicReference

internal class ConnectionStateManager(
    private val context: SendbirdAuthContext,
    val userId: String,
    private val wsClient: WebSocketClient,
    override var connectionManagerData: ConnectionManagerData,
    override val wsStatCollector: WebSocketStatCollector,
    private val sessionInterface: SessionInterface,
    private val connectionStateEventListener: ConnectionStateEventListener,
    private val userCacheDelegate: UserCacheDelegate
) : ConnectionManagerContext {
    /**
     * Starts in InitializedState and changes only through changeState. It is also read on caller
     * threads, as in onEnterBackground and reconnectIfDisconnected, not only on the executor.
     */
    val currentSocketState = AtomicReference<SocketConnectionState>(InitializedState)

    /**
     * Serializes all state work, so states never handle two events at once.
     */
    private val executor = NamedExecutors.newSingleThreadExecutor("csm-e")
    /**
     * Runs handlers passed to runHandler apart from state work, so slow user code does not hold up
     * transitions.
     */
    private val handlerExecutor = NamedExecutors.newSingleThreadExecutor("csm-he")
    /**
     * Set from the id returned by wsClient.connect in tryConnect and tryReconnect, and compared in
     * every socket callback except onMessage.
     */
    var currentWebSocketId: String? = null
        private set

    private var stateTimer: TimeoutScheduler? = null
    private var bcDurationTimer: TimeoutScheduler? = null

    /**
     * Only queues the request; the current state decides whether to open a socket, reuse a
     * connection or fail the handler.
     */
    @Synchronized
    internal fun connect(connectId: String, handler: (AuthUser?, SendbirdException?) -> Unit) {
        executor.executeIfEnabled {
            val currentState = currentSocketState.get()
            Logger.dev("[$connectId] CSM.connect() called. currentState=$currentState")
            currentState.connect(this, handler)
        }
    }

    fun destroy() {
        Logger.dev("ConnectionStateManager destroy called")
        // The listener is unsubscribed before the disconnect, so the close this causes is not
        // passed to the states.
        wsClient.unsubscribe(webSocketClientEventListener)
        wsClient.disconnect()
        // The handler thread stops after the state work already queued, so the handlers that work
        // hands on (a disconnect's, a failed connect's) still run.
        executor.executeIfEnabled { handlerExecutor.shutdown() }
        executor.shutdown()
    }

    // This function will be blocked until the ConnectionStateManager is disconnected
    internal fun disconnect(
        logoutReason: LogoutReason = LogoutReason.NORMAL,
        handler: () -> Unit = {}
    ) {
        // submitIfEnabled gives null when no task was queued, and then this returns at once.
        // Otherwise future.get blocks the caller until the state's disconnect has run, so this
        // must not be called from the executor thread itself: a single-thread executor waiting on
        // its own queued task never finishes.
        val future = executor.submitIfEnabled {
            currentSocketState.get().disconnect(this, logoutReason, handler)
        }
        future ?: return
        future.get()
    }

    @VisibleForTesting
    internal fun dispatchEvent(currentState: SocketConnectionState, destinationState: SocketConnectionState) {
        // Maps a transition to the command for the listener. Connecting to Connected gives
        // ConnectedCommand and Reconnecting to Connected gives ReconnectedCommand. Connected
        // reached from any other state, or a destination not listed, such as InitializedState,
        // dispatches nothing.
        val commandToDispatch: ConnectionCommand = when (destinationState) {
            is ConnectingState -> ConnectingCommand(userId, connectionManagerData.authToken)

            is ConnectedState -> when (currentState) {
                is ConnectingState -> ConnectedCommand(destinationState.logiEventCommand)
                is ReconnectingState -> ReconnectedCommand(destinationState.logiEventCommand)
                else -> return
            }

            is InternalDisconnectedState -> InternalDisconnectedCommand(destinationState.cause)

            is ExternalDisconnectedState -> ExternalDisconnectedCommand

            is ReconnectingState -> ReconnectingCommand(destinationState.lazyCallNotAllowed)

            is LogoutState -> LogoutCommand(destinationState.reason)

            else -> return
        }

        connectionStateEventListener.onConnectionCommand(commandToDispatch)
    }

    override val connectionConfig: ConnectionConfig
        get() = context.connectionConfig

    override val currentUser: AuthUser?
        get() = context.currentUser

    override val hasSessionKey: Boolean
        get() = sessionInterface.hasSessionKey

    /**
     * Adds the connection timeout to the websocket response timeout and converts the sum to
     * milliseconds.
     */
    override val totalConnectionTimeout: Milliseconds
        get() = (context.authOptions.connectionTimeout + context.authOptions.wsResponseTimeoutSec).toMillis()

    override val useLocalCache: Boolean
        get() = context.useLocalCache

    override val isNetworkAwarenessReconnection: Boolean
        get() = context.isNetworkAwarenessReconnection

    /**
     * States with the same stateName count as no change, even if their fields differ. The
     * destination is then dropped, no hooks run, and the result is false.
     */
    override fun changeState(destination: SocketConnectionState): Boolean {
        val current = currentSocketState.get()
        Logger.d("changeState(current: $current, destination: $destination)")

        val isChanged = current.stateName != destination.stateName

        if (isChanged) {
            // The flag is updated before any state hook runs, so code run from onDestroy or
            // onCreate already sees the new connection status.
            context.isWebSocketConnected = destination is ConnectedState
            // getAndSet publishes the new state before the old one is torn down, so events queued
            // after this point reach the destination.
            currentSocketState.getAndSet(destination).onDestroy(this)

            destination.onCreate(this)
            // current is the value read at entry, so dispatchEvent can tell a first connect from a
            // reconnect.
            dispatchEvent(current, destination)

            destination.onStateDispatched(this)
        }

        return isChanged
    }

    override fun notifyConnected() {
        context.connectionHandlerBroadcaster.broadcast { onConnected(userId) }
    }

    override fun notifyDisconnected() {
        context.connectionHandlerBroadcaster.broadcast { onDisconnected(userId) }
    }

    override fun notifyReconnected() {
        context.connectionHandlerBroadcaster.broadcast { onReconnectSucceeded() }
    }

    override fun notifyReconnectionFailed() {
        context.connectionHandlerBroadcaster.broadcast { onReconnectFailed() }
    }

    override fun notifyReconnectionStarted() {
        context.connectionHandlerBroadcaster.broadcast { onReconnectStarted() }
    }

    override fun notifySessionRelatedError(e: SendbirdException) {
        // Only the error code is passed on to the session refresh.
        sessionInterface.refreshSession(e.code)
    }

    fun onEnterBackground() {
        // The pinger starts right away on the caller thread, before any background delay.
        if (currentSocketState.get() is ConnectedState) {
            startPinger()
        }

        // Background handling fires 500 ms before bcDuration. For example, 3000 ms gives a 2500 ms
        // timer, while 500 ms or less runs the background step at once.
        val bcDuration = context.connectionConfig.bcDuration - 500L

        if (bcDuration > 0) {
            bcDurationTimer = TimeoutScheduler(
                "csm-bcd",
                maxOf(bcDuration, 0L)
            ) {
                onEnterBackgroundCurrentState()
            }.apply {
                once()
            }
        } else {
            onEnterBackgroundCurrentState()
        }
    }

    private fun onEnterBackgroundCurrentState() {
        executor.executeIfEnabled {
            currentSocketState.get().onEnterBackgroundAfterBcDuration(this)
        }
    }

    /**
     * Stopping the pending timer means a quick return to the foreground never runs the delayed
     * background step.
     */
    fun onEnterForeground() {
        bcDurationTimer?.stop(true)
        bcDurationTimer = null

        executor.executeIfEnabled { currentSocketState.get().onEnterForeground(this) }
    }

    fun onLogiReceived(command: LogiEventCommand) {
        executor.executeIfEnabled { currentSocketState.get().onLogiReceived(this, command) }
    }

    fun onNetworkConnected() {
        executor.executeIfEnabled {
            // context.isActive is read when the task runs, not when the network event arrives.
            currentSocketState.get().onNetworkConnected(this, context.isActive)
        }
    }

    fun onNetworkDisconnected() {
        executor.executeIfEnabled { currentSocketState.get().onNetworkDisconnected(this) }
    }

    fun onSessionRefreshError(e: SendbirdException) {
        Logger.e("csm onSessionRefreshError: $e")
        // The future is ignored, so unlike disconnect the caller does not wait.
        executor.submitIfEnabled {
            Logger.e("csm onSessionRefreshError submitted")
            currentSocketState.get().onSessionError(this, e)
        }
    }

    fun onSessionRefreshed() {
        executor.submitIfEnabled { currentSocketState.get().onSessionRefreshed(this) }
    }

    internal fun reconnectIfDisconnected() {
        Logger.dev("reconnectIfDisconnected() state: ${currentSocketState.get()}")
        // A cheap check on the caller thread skips queueing in other states. The state is read
        // again inside the task because it may have changed in the meantime.
        if (currentSocketState.get() is InternalDisconnectedState) {
            executor.executeIfEnabled {
                currentSocketState.get().reconnect(this, fromPublic = false)
            }
        }
    }

    private val webSocketClientEventListener = object : WebSocketClientEventListener {
        override fun onClosed(webSocketId: String, unexpectedly: Boolean, e: SendbirdException) {
            if (currentWebSocketId != webSocketId) {
                Logger.dev("onClosed() discarded because webSocketId is different. (current: $currentWebSocketId, triggered: $webSocketId)")
                return
            }

            // Only unexpected closes reach the state; expected ones are dropped here.
            if (unexpectedly) {
                executor.executeIfEnabled {
                    currentSocketState.get().onWebSocketClosedUnexpectedly(this@ConnectionStateManager)
                }
            }
        }

        override fun onError(
            webSocketId: String,
            unexpectedly: Boolean,
            dnsLookUpResult: DnsLookUpResult?,
            e: SendbirdException
        ) {
            if (currentWebSocketId != webSocketId) {
                Logger.dev("onError() discarded because webSocketId is different. (current: $currentWebSocketId, triggered: $webSocketId)")
                return
            }

            // As with onClosed, only unexpected failures are forwarded, together with the DNS
            // lookup result.
            if (unexpectedly) {
                executor.executeIfEnabled {
                    currentSocketState.get()
                        .onWebSocketFailedUnexpectedly(this@ConnectionStateManager, dnsLookUpResult, e)
                }
            }
        }

        override fun onMessage(webSocketId: String, payload: String) {
            /* Intended blank */
        }

        // An open on the current socket is always forwarded, whatever the state.
        override fun onOpened(webSocketId: String, dnsLookUpResult: DnsLookUpResult?) {
            if (currentWebSocketId != webSocketId) {
                Logger.dev("onOpened() discarded because webSocketId is different. (current: $currentWebSocketId, triggered: $webSocketId)")
                return
            }
            executor.executeIfEnabled {
                currentSocketState.get().onWebSocketOpened(this@ConnectionStateManager, dnsLookUpResult)
            }
        }
    }

    /**
     * This must stay below the listener property, because initializers and init blocks run in
     * declaration order; placed earlier, it would subscribe a null listener.
     */
    init {
        wsClient.subscribe(webSocketClientEventListener)
    }

    override fun runHandler(lambda: () -> Unit) {
        handlerExecutor.executeIfEnabled { lambda() }
    }

    override fun setLogiCommandSucceeded(command: LogiEventCommand.Succeeded) {
        userCacheDelegate.saveLoginInfo(command.loginInfo)
    }

    override fun setUserInfoFromCache(): Boolean {
        return userCacheDelegate.setUserInfoFromCache()
    }

    override fun startPinger() {
        wsClient.startPinger()
    }

    /**
     * Any earlier timer is stopped, so at most one state timeout is pending. When the timer fires,
     * onStateTimedOut goes to whichever state is current at that time, not necessarily the one
     * that started it.
     */
    override fun startStateTimer(delay: Milliseconds) {
        Logger.dev("[${currentSocketState.get().stateName}] startStateTimer(delay: $delay)")
        stateTimer?.stop(true)
        stateTimer = TimeoutScheduler(
            "csm-sst",
            delay
        ) {
            executor.executeIfEnabled {
                currentSocketState.get().onStateTimedOut(this)
            }
        }.apply {
            once()
        }
    }

    override fun stopStateTimer() {
        Logger.dev("[${currentSocketState.get().stateName}] stopStateTimer()")
        stateTimer?.stop(true)
        stateTimer = null
    }

    override fun tryConnect() {
        Logger.d("tryConnect")
        // Connects with the user id and auth token. The returned id replaces the old one, so
        // callbacks from any earlier socket fail the id check.
        currentWebSocketId = wsClient.connect(
            sessionOrUserIdToken = Either.Left(userId to connectionManagerData.authToken),
            hostUrl = connectionManagerData.wsHostUrl
        )
        Logger.dev("tryConnect. currentWebsSocketId: $currentWebSocketId")
    }

    override fun tryDisconnect() {
        Logger.d("tryDisconnect")
        wsClient.disconnect()
    }

    override fun tryReconnect() {
        val sessionKey = sessionInterface.sessionKey
        Logger.d("tryReconnect. hasSessionKey: ${!sessionKey.isNullOrEmpty()}.")
        // A null or empty key throws code 800110 to the calling state instead of opening a socket.
        if (sessionKey.isNullOrEmpty()) {
            throw SendbirdException("Can't reconnect() without a session key. Try connect() first.", 800110)
        }

        // Reconnects with the session key in place of the user id and token, and stores the new
        // socket id the same way tryConnect does.
        currentWebSocketId = wsClient.connect(
            sessionOrUserIdToken = Either.Right(sessionKey),
            hostUrl = connectionManagerData.wsHostUrl
        )
    }
}
