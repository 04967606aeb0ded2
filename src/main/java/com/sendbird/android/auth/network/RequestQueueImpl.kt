/*
 * Routes the auth layer's outbound traffic. REST requests run on a five-thread pool, websocket
 * commands on a single thread, and connect or authenticate work on a cancelable single-thread
 * executor; all of them reach the lazily built CommandRouter. Two CommandQueue objects gate this
 * traffic through their isLive flags. Those flags are flipped by connection commands coming from
 * ConnectionStateManager and by authentication commands from the API login path.
 * SessionManagerImpl sees each of those commands before the flags change, and it can refresh the
 * key when an API call fails with a session error. A logout command clears the recorded request
 * ids, flushes the websocket queue and tears down the state manager and router connections.
 */
package com.sendbird.android.auth.network

import androidx.annotation.WorkerThread
import com.google.gson.JsonObject
import com.sendbird.android.auth.AuthConnectionState
import com.sendbird.android.auth.LoginInfo
import com.sendbird.android.auth.SendbirdAuthContext
import com.sendbird.android.auth.handler.AuthSessionHandler
import com.sendbird.android.auth.handler.InternalSessionHandler
import com.sendbird.android.auth.internal.utils.CancelableExecutorService
import com.sendbird.android.auth.internal.utils.NamedExecutors
import com.sendbird.android.auth.internal.utils.Response
import com.sendbird.android.auth.internal.utils.submitIfEnabled
import com.sendbird.android.auth.internal.utils.toApiHostUrl
import com.sendbird.android.auth.internal.utils.toWsHostUrl
import com.sendbird.android.auth.log.Logger
import com.sendbird.android.auth.network.client.ApiClient
import com.sendbird.android.auth.network.client.CommandRouter
import com.sendbird.android.auth.network.client.OkHttpType
import com.sendbird.android.auth.network.client.ResponseHandler
import com.sendbird.android.auth.network.commands.ApiRequest
import com.sendbird.android.auth.network.commands.Command
import com.sendbird.android.auth.network.commands.CommandFactory
import com.sendbird.android.auth.network.commands.CommandFactoryImpl
import com.sendbird.android.auth.network.commands.CommandListener
import com.sendbird.android.auth.network.commands.api.DummyRequest
import com.sendbird.android.auth.network.commands.api.auth.AuthenticateRequest
import com.sendbird.android.auth.network.commands.internal.AuthApiFailedCommand
import com.sendbird.android.auth.network.commands.internal.AuthenticatedByApiCommand
import com.sendbird.android.auth.network.commands.internal.AuthenticatedCommand
import com.sendbird.android.auth.network.commands.internal.AuthenticatingByApiCommand
import com.sendbird.android.auth.network.commands.internal.AuthenticatingCommand
import com.sendbird.android.auth.network.commands.internal.AuthenticationCommand
import com.sendbird.android.auth.network.commands.internal.ConnectedCommand
import com.sendbird.android.auth.network.commands.internal.ConnectionCommand
import com.sendbird.android.auth.network.commands.internal.ExternalDisconnectedCommand
import com.sendbird.android.auth.network.commands.internal.InternalDisconnectedCommand
import com.sendbird.android.auth.network.commands.internal.LogoutCommand
import com.sendbird.android.auth.network.commands.internal.ReconnectedCommand
import com.sendbird.android.auth.network.commands.internal.ReconnectingCommand
import com.sendbird.android.auth.network.commands.ws.LogiEventCommand
import com.sendbird.android.auth.network.commands.ws.ReceiveSBCommand
import com.sendbird.android.auth.network.commands.ws.SendSBCommand
import com.sendbird.android.auth.network.commands.ws.SessionExpiredCommand
import com.sendbird.android.auth.network.connection.ConnectionManagerData
import com.sendbird.android.auth.network.connection.ConnectionStateEventListener
import com.sendbird.android.auth.network.connection.ConnectionStateManager
import com.sendbird.android.auth.network.connection.LogoutReason
import com.sendbird.android.auth.network.connection.WebSocketStatCollector
import com.sendbird.android.auth.network.connection.state.ConnectedState
import com.sendbird.android.auth.network.connection.state.ConnectingState
import com.sendbird.android.auth.network.connection.state.ExternalDisconnectedState
import com.sendbird.android.auth.network.connection.state.InitializedState
import com.sendbird.android.auth.network.connection.state.InternalDisconnectedState
import com.sendbird.android.auth.network.connection.state.LogoutState
import com.sendbird.android.auth.network.connection.state.ReconnectingState
import com.sendbird.android.auth.network.session.SessionManagerImpl
import com.sendbird.android.auth.network.session.SessionRefreshError
import com.sendbird.android.auth.network.session.SessionRefreshed
import com.sendbird.android.auth.network.session.SessionRevoked
import com.sendbird.android.auth.network.ws.ConnectRequestUrlParams
import com.sendbird.android.auth.network.ws.WebSocketClient
import com.sendbird.android.auth.pref.AppLifecyclePrefs
import com.sendbird.android.auth.user.AuthUser
import com.sendbird.android.auth.user.UserCacheDelegate
import com.sendbird.android.auth.util.autoResendableErrorCodes
import com.sendbird.android.auth.util.isClearUserDataErrorCode
import com.sendbird.android.auth.util.isSessionRelatedError
import com.sendbird.android.exception.SendbirdConnectionClosedException
import com.sendbird.android.exception.SendbirdConnectionRequiredException
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.exception.SendbirdNetworkException
import java.io.IOException
import java.util.concurrent.Callable
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.ExecutorService
import java.util.concurrent.Future

/**
 * Implements RequestQueue over two queues. wsCommandQueue gates websocket commands, and
 * apiCommandQueue gates API requests that set waitUntilConnected. apiCommandQueue is made live in
 * init. wsCommandQueue only becomes live after a connected or reconnected command or after a
 * failed API authentication.
 */
internal class RequestQueueImpl(
    private val context: SendbirdAuthContext,
    private val apiClient: ApiClient,
    private val webSocketClient: WebSocketClient,
    private val webSocketStatCollector: WebSocketStatCollector,
    private val wsCommandQueue: CommandQueue = CommandQueue(context),
    private val apiCommandQueue: CommandQueue = CommandQueue(context),
    private val requestQueueEventListener: RequestQueueEventListener,
    private val userCacheDelegate: UserCacheDelegate,
) : RequestQueue {
    /**
     * Set by connect() and nulled by destroy() on logout. isUsingWebSocket() and
     * getConnectionState() read it directly, so null means no websocket use and a CLOSED state.
     */
    var connectionStateManager: ConnectionStateManager? = null
    /**
     * When true, websocket sends ignore their lazy flag and fail at once if the ws queue is not
     * live. It is copied from a ReconnectingCommand. Authenticated, disconnected and logout
     * commands clear it, and so does any API authentication result except the authenticating one.
     */
    private var lazyCallNotAllowed: Boolean = false

    /**
     * Built on first use, starting with a single CommandFactoryImpl keyed by its identifier;
     * addCommandFactory puts more into this mutable map. Commands the router receives are passed
     * to onCommand.
     */
    private val commandRouter: CommandRouter by lazy {
        CommandRouter(
            context,
            apiClient,
            webSocketClient,
            mutableMapOf(CommandFactoryImpl(context).run { identifier to this }),
            CommandListener(::onCommand)
        )
    }
    /**
     * Supplies the session key to sendApiRequest and to the websocket key check. It is handed each
     * connection and authentication command before the queue flags are changed.
     */
    val sessionManager: SessionManagerImpl = SessionManagerImpl(context)

    /**
     * API requests and websocket fallbacks run up to five at a time, so their results may complete
     * in any order.
     */
    private val apiTaskExecutor: ExecutorService = NamedExecutors.newFixedThreadPool(5, "rq-at")
    /**
     * A single thread keeps websocket sends in submission order. If awaitUntilLive blocks, later
     * sends queue behind the waiting one.
     */
    private val wsTaskExecutor: ExecutorService = NamedExecutors.newSingleThreadExecutor("rq-wt")
    /**
     * connect() and authenticate() run here one task at a time; disconnect() calls cancelAll(true)
     * on it before anything else.
     */
    private val connectionExecutor: CancelableExecutorService = NamedExecutors.newCancelableSingleThreadExecutor("scm-ce")
    /**
     * Ids of requests sent over the API, either from send() with a requestId or from a websocket
     * command replayed through its fallback. Ids are removed on failure and cleared on logout. A
     * copy-on-write set lets isApiRequestedRequestId read it while pool threads add and remove
     * ids.
     */
    private val requestIdSet: MutableSet<String> = CopyOnWriteArraySet()

    /**
     * Feeds SessionManagerImpl events back into this queue. A closed session becomes
     * disconnect(SESSION_TOKEN_REVOKED). Refresh errors and successes are forwarded to the state
     * manager, and dropped when no manager exists.
     */
    private val internalSessionHandler: InternalSessionHandler =
        object : InternalSessionHandler {
            override fun onSessionClosed(disconnectHandler: () -> Unit) {
                Logger.d("onSessionClosed()")
                disconnect(LogoutReason.SESSION_TOKEN_REVOKED, disconnectHandler)
            }

            override fun onSessionError(e: SendbirdException) {
                Logger.d("onSessionError(e: $e)")
                connectionStateManager?.onSessionRefreshError(e)
            }

            override fun onSessionRefreshed() {
                Logger.d("onSessionRefreshed()")
                connectionStateManager?.onSessionRefreshed()
            }
        }

    /**
     * Receives connection commands from ConnectionStateManager. authenticateInternal and
     * deauthenticateBlocking also call it directly with a LogoutCommand. The order is session
     * manager first, then queue flags, then requestQueueEventListener last, so outside listeners
     * observe the already updated flags.
     */
    private val connectionStateEventListener: ConnectionStateEventListener =
        object : ConnectionStateEventListener {
            override fun onConnectionCommand(command: ConnectionCommand) {
                sessionManager.onCommand(command)

                when (command) {
                    is AuthenticatedCommand -> {
                        // Only connected and reconnected commands open the websocket queue; other
                        // authenticated commands only make the API queue live again.
                        if (command is ConnectedCommand || command is ReconnectedCommand) {
                            wsCommandQueue.isLive = true
                        }
                        apiCommandQueue.isLive = true
                        lazyCallNotAllowed = false

                        // Dummy requests follow a fresh connect only, never a reconnect.
                        if (command is ConnectedCommand) {
                            sendDummyRequest()
                        }
                    }

                    is InternalDisconnectedCommand, ExternalDisconnectedCommand, is LogoutCommand -> {
                        // Any disconnect or logout stops websocket commands from being accepted,
                        // while the API queue stays live so REST calls continue without the
                        // socket.
                        wsCommandQueue.isLive = false
                        apiCommandQueue.isLive = true
                        lazyCallNotAllowed = false

                        // A logout also forgets request ids, flushes pending websocket commands,
                        // disconnects the router and then runs destroy(), which drops the state
                        // manager.
                        if (command is LogoutCommand) {
                            requestIdSet.clear()
                            wsCommandQueue.flush()
                            commandRouter.disconnect()
                            destroy()
                        }
                    }
                    is AuthenticatingCommand -> {
                        // API requests that set waitUntilConnected call awaitUntilLive on this
                        // queue and see it not live until an authenticated command sets it back.
                        apiCommandQueue.isLive = false
                    }

                    is ReconnectingCommand -> {
                        // The reconnecting command decides whether lazy websocket sends may wait.
                        // Router connections are evicted while the socket reconnects.
                        apiCommandQueue.isLive = true
                        lazyCallNotAllowed = command.lazyCallNotAllowed
                        commandRouter.evictAllConnections()
                    }
                }

                requestQueueEventListener.onConnectionCommand(command)
            }
        }

    /**
     * Property initializers run before this block in declaration order, so internalSessionHandler
     * already exists when it is attached here. The API queue starts live so REST calls work before
     * any connection.
     */
    init {
        apiCommandQueue.isLive = true
        sessionManager.internalSessionHandler = internalSessionHandler
    }

    /**
     * Future-based variant. On the caller thread it first asks for a reconnect and records
     * requestId, then runs the request on the API pool. A success is rewrapped through
     * asJsonObject. A failure removes the id so isApiRequestedRequestId stops reporting it. Ids of
     * successful requests stay in the set until logout.
     */
    override fun send(request: ApiRequest, requestId: String?): Future<Response<JsonObject>> {
        Logger.dev("send(request: $request). requestId: $requestId")

        // Runs on the caller thread before queuing. It only acts when the session uses the
        // websocket, holds a key and the context is active.
        reconnectIfDisconnected()

        requestId?.let { addRequestId(it) }

        return apiTaskExecutor.submit(Callable {
            val res = sendApiRequest(request)
            when (res) {
                is Response.Success -> Response.Success(res.value.asJsonObject)
                is Response.Failure -> {
                    requestId?.let { removeRequestId(it) }

                    res
                }
            }
        })
    }

    /**
     * Same flow as the Future variant, but the result goes to responseHandler on an API pool
     * thread. With a null handler the result is dropped.
     */
    override fun send(
        request: ApiRequest,
        requestId: String?,
        responseHandler: ResponseHandler<JsonObject>?,
    ) {
        Logger.dev("Request: ${request.url} (request: $request). requestId: $requestId")

        reconnectIfDisconnected()

        requestId?.let { addRequestId(it) }

        apiTaskExecutor.submitIfEnabled {
            when (val res = sendApiRequest(request)) {
                is Response.Success -> {
                    responseHandler?.onResult(Response.Success(res.value.asJsonObject))
                }

                is Response.Failure -> {
                    requestId?.let { removeRequestId(it) }

                    responseHandler?.onResult(res)
                }
            }
        }
    }

    /**
     * Steps on the ws thread: work out the effective lazy flag, fail at once for a non-lazy send
     * on a dead queue, wait, re-check liveness, check the session key, then route. For example,
     * lazy=true with lazyCallNotAllowed=true gives realLazy=false; with the queue down, the
     * handler then gets SendbirdConnectionClosedException immediately and no fallback is tried.
     */
    override fun send(lazy: Boolean, command: SendSBCommand, responseHandler: ResponseHandler<ReceiveSBCommand>?) {
        Logger.dev("Send: ${command.commandType}${command.payload} (lazy: $lazy)")
        wsTaskExecutor.execute {
            val realLazy = !lazyCallNotAllowed && lazy
            if (!realLazy && !wsCommandQueue.isLive) {
                responseHandler?.let {
                    val e = SendbirdConnectionClosedException("Trying to send a non-lazy command when commandQueue is not live.")
                    Logger.w(e.message)
                    it.onResult(Response.Failure(e))
                }

                return@execute
            }

            // realLazy is passed into the wait, and isLive is read again afterwards. A queue that
            // is still down sends the command to sendFallback with a connection-required error
            // instead of failing outright.
            wsCommandQueue.awaitUntilLive(realLazy)

            if (!wsCommandQueue.isLive) {
                sendFallback(SendbirdConnectionRequiredException("CommandQueue is not live when trying to send a command.(${command.payload})"), command, responseHandler)

                return@execute
            }

            // Commands that need a session key fail without fallback when the session manager
            // holds none.
            if (command.isSessionKeyRequired && !sessionManager.hasSessionKey) {
                responseHandler?.let {
                    val e = SendbirdConnectionRequiredException("Connection is not setup properly when trying to send a command.(${command.payload})")
                    Logger.w(e.message)
                    it.onResult(Response.Failure(e))
                }

                return@execute
            }

            // Router failures also pass through sendFallback, which either reports them or replays
            // the command over the API.
            commandRouter.send(command) { res ->
                when (res) {
                    is Response.Success -> responseHandler?.onResult(res)

                    is Response.Failure -> sendFallback(res.e, command, responseHandler)
                }
            }
        }
    }

    /**
     * Returns whether the id was newly added; the callers here ignore the result.
     */
    private fun addRequestId(requestId: String): Boolean {
        requestIdSet.add(requestId).run {
            Logger.dev("add requestId: %s", requestId)
            return@addRequestId this
        }
    }

    /**
     * Runs AuthenticateRequest synchronously on the calling thread through sendApiRequest. A token
     * is requested when none is given or when session expiration is on; for example,
     * accessToken=null gives requireToken=true whatever useSessionExpiration is. A failure is
     * thrown so authenticateInternal's catch blocks handle it.
     */
    @WorkerThread
    private fun authenticateBlocking(userId: String, accessToken: String?): LoginInfo {
        val requireToken = accessToken.isNullOrEmpty() || context.useSessionExpiration
        val res = sendOnCurrentThread(
            AuthenticateRequest(
                userId,
                context.appId,
                accessToken,
                requireToken,
                context.useLocalCache,
                ConnectRequestUrlParams.additionalData
            )
        )
        when (res) {
            is Response.Success -> {
                return LoginInfo(context, res.value.asJsonObject)
            }

            is Response.Failure -> throw res.e
        }
    }

    /**
     * API-only login. It announces AuthenticatingByApiCommand, logs in, then announces
     * AuthenticatedByApiCommand carrying newKey when present and otherwise sessionKey. The
     * callback gets (user, null) on success and (cached user or null, error) on failure.
     */
    @WorkerThread
    private fun authenticateInternal(
        userId: String,
        accessToken: String?,
        callback: ((AuthUser?, SendbirdException?) -> Unit)?,
    ) {
        val (user, e) = try {
            handleAuthenticationCommand(AuthenticatingByApiCommand(userId, accessToken))

            authenticateBlocking(userId, accessToken).let { loginInfo ->
                handleAuthenticationCommand(
                    AuthenticatedByApiCommand(
                        loginInfo.newKey ?: loginInfo.sessionKey,
                        loginInfo.services,
                        loginInfo
                    )
                )
                loginInfo.user to null
            }
        } catch (e: SendbirdException) {
            // Recovery order: with no session key left, a NORMAL logout. With a key, local cache
            // on, a non-clearing error code and a successful cache restore, the cached user is
            // returned alongside the error. Otherwise, with a key and a clearing error code, a
            // LOGI_EXCEPTION logout. In the remaining cases state is kept and only the error is
            // returned.
            var cachedUser: AuthUser? = null
            val isLocalCacheEnabled = context.useLocalCache
            handleAuthenticationCommand(AuthApiFailedCommand(e))
            if (!sessionManager.hasSessionKey) {
                connectionStateEventListener.onConnectionCommand(LogoutCommand(LogoutReason.NORMAL))
            } else if (isLocalCacheEnabled && isClearUserDataErrorCode(e.code).not() && userCacheDelegate.setUserInfoFromCache()) {
                cachedUser = context.currentUser
            } else if (isClearUserDataErrorCode(e.code)) {
                connectionStateEventListener.onConnectionCommand(LogoutCommand(LogoutReason.LOGI_EXCEPTION))
            }
            Logger.d("++ report authenticate failed with current user, user=$cachedUser, e=$e")
            cachedUser to e
        } catch (t: Throwable) {
            Logger.d("++ report authenticate failed: $t")
            val e = SendbirdException(t)
            handleAuthenticationCommand(AuthApiFailedCommand(e))
            if (!sessionManager.hasSessionKey) {
                connectionStateEventListener.onConnectionCommand(LogoutCommand(LogoutReason.NORMAL))
            }
            null to e
        }
        callback?.invoke(user, e)
    }

    /**
     * Builds a manager for one user that shares this queue's socket client, stat collector,
     * session manager and listener. wsHost goes through toWsHostUrl with the app id. Callers store
     * the result in connectionStateManager.
     */
    internal fun createConnectionStateManager(userId: String, accessToken: String?, wsHost: String?): ConnectionStateManager {
        return ConnectionStateManager(
            context,
            userId,
            webSocketClient,
            ConnectionManagerData(
                accessToken,
                wsHost.toWsHostUrl(context.appId)
            ),
            webSocketStatCollector,
            sessionManager,
            connectionStateEventListener,
            userCacheDelegate
        )
    }

    /**
     * Logs out through the connection listener, whose LogoutCommand branch flushes and destroys
     * state. It returns early when there is no live key, no saved key and no current user, so a
     * second call does nothing.
     */
    private fun deauthenticateBlocking(logoutReason: LogoutReason = LogoutReason.NORMAL) {
        val hasSessionKey = sessionManager.hasSessionKey
        val hasSavedSessionKey = sessionManager.hasSavedSessionKey
        Logger.d(">> deAuthenticateBlocking(), reason: $logoutReason, hasSessionKey=$hasSessionKey hasSavedSessionKey=$hasSavedSessionKey, currentUser=${context.currentUser == null}")

        if (!hasSessionKey && !hasSavedSessionKey && context.currentUser == null) {
            return
        }

        connectionStateEventListener.onConnectionCommand(LogoutCommand(logoutReason))
    }

    /**
     * Resets eKey and the current user, destroys and drops the state manager, and disconnects the
     * router. It runs on logout and when a cached user does not match the user being connected or
     * authenticated.
     */
    @WorkerThread
    private fun destroy() {
        Logger.d("handleLogout()")

        context.eKey = ""
        context.currentUser = null

        connectionStateManager?.destroy()
        connectionStateManager = null

        commandRouter.disconnect()
    }

    /**
     * API-login counterpart of connectionStateEventListener, with the same order: session manager,
     * then queue flags, then the outside listener. A failed API login sets both queues live, so
     * sends that check isLive go on to fail or fall back.
     */
    private fun handleAuthenticationCommand(authenticationCommand: AuthenticationCommand) {
        sessionManager.onCommand(authenticationCommand)

        when (authenticationCommand) {
            is AuthenticatingCommand -> {
                apiCommandQueue.isLive = false
            }

            is AuthenticatedByApiCommand -> {
                // Login info is saved before the API queue goes live and the dummy requests are
                // sent.
                userCacheDelegate.saveLoginInfo(authenticationCommand.loginInfo)
                apiCommandQueue.isLive = true
                lazyCallNotAllowed = false

                sendDummyRequest()
            }

            is AuthApiFailedCommand -> {
                wsCommandQueue.isLive = true
                apiCommandQueue.isLive = true
                lazyCallNotAllowed = false
            }
        }

        requestQueueEventListener.onAuthenticationCommand(authenticationCommand)
    }

    /**
     * Receives commands from CommandRouter. LOGI events go to the state manager and are ignored
     * when none exists; session-expired commands go to the session manager. Every command is then
     * passed to requestQueueEventListener.
     */
    internal fun onCommand(command: Command) {
        when (command) {
            is LogiEventCommand ->
                connectionStateManager?.onLogiReceived(command)

            is SessionExpiredCommand ->
                sessionManager.onCommand(command)
        }

        requestQueueEventListener.onCommand(command)
    }

    private fun reconnectIfDisconnected() {
        Logger.dev("++ reconnectIfDisconnected(), isAvailableWebSocket=${sessionManager.useWebSocket}")
        if (!sessionManager.useWebSocket || !sessionManager.hasSessionKey || !context.isActive) {
            return
        }

        connectionStateManager?.reconnectIfDisconnected()
    }

    private fun removeRequestId(requestId: String): Boolean {
        requestIdSet.remove(requestId).run {
            Logger.dev("remove requestId: %s", requestId)
            return@removeRequestId this
        }
    }

    /**
     * Core REST path, run on whichever thread calls it. The checks run in order: mock-failure
     * switches, an optional wait on apiCommandQueue, session-key presence, then the router call
     * with the current key. A session-related error on a request that allows auto refresh triggers
     * a blocking refreshSession(...).get(). SessionRefreshed resends the request; the other
     * outcomes return their own error.
     */
    private fun sendApiRequest(request: ApiRequest): Response<JsonObject> {
        fun doRequest(): Response<JsonObject> {
            Logger.d("sendApiRequest. isSessionKeyRequired: ${request.isSessionKeyRequired}, hasSessionKey: ${sessionManager.hasSessionKey}")

            if (context.mockAPIFailure || request.url == context.mockAPIFailureEndpoint) {
                return SendbirdNetworkException("Mock internet failure when sending a request. (${request.url})").run {
                    Logger.w(message)
                    Response.Failure(this)
                }
            }

            if (request.waitUntilConnected) {
                apiCommandQueue.awaitUntilLive(true)
            }

            // Fails when a key is needed and none is held, unless the request carries its own
            // Session-Key header and a saved key exists. For example, with no live key, a header
            // present and a saved key, the request proceeds; with a header but no saved key, it
            // fails.
            if (request.isSessionKeyRequired &&
                !sessionManager.hasSessionKey &&
                (request.customHeader["Session-Key"] == null || !sessionManager.hasSavedSessionKey)) {
                return SendbirdConnectionRequiredException("Can't send a request (${request.url}) when the user is logged out.").run {
                    Logger.w(message)
                    Response.Failure(this)
                }
            }

            return try {
                Response.Success(commandRouter.send(request, sessionManager.sessionKey))
            } catch (e: SendbirdException) {
                Logger.dev("api exception: $e")
                if (request.autoRefreshSession && request.isSessionKeyRequired) {
                    if (e.code.isSessionRelatedError().not()) return Response.Failure(e)

                    // A null future or null result returns the original error. An exception from
                    // get() becomes a SessionRefreshError with code 800502.
                    val refreshResult = try {
                        sessionManager.refreshSession(e.code)?.get()
                    } catch (ex: Exception) {
                        Logger.d("handleSessionRefresh().get() error: $ex")
                        SessionRefreshError(SendbirdException(ex, 800502))
                    }

                    Logger.w("Session key refreshed: $refreshResult")

                    if (refreshResult == null) {
                        Response.Failure(e)
                    } else {
                        when (refreshResult) {
                            is SessionRefreshed -> {
                                Logger.d("Session key has been changed. Request api again")
                                // The retry goes through the whole path again, so a rejected new
                                // key can trigger another refresh.
                                sendApiRequest(request)
                            }

                            is SessionRevoked -> Response.Failure(refreshResult.error)

                            is SessionRefreshError -> Response.Failure(refreshResult.error)
                        }
                    }
                } else Response.Failure(e)
            }
        }
        return doRequest()
    }

    /** Sends dummy requests whose responses are ignored. **/
    private fun sendDummyRequest() {
        // Each send first goes through reconnectIfDisconnected, and the returned Futures are not
        // kept.
        send(DummyRequest(OkHttpType.DEFAULT))
        // If local caching is enabled, also sends a BACK_SYNC dummy request.
        if (context.useLocalCache) send(DummyRequest(OkHttpType.BACK_SYNC))
    }

    /**
     * Decides between reporting a websocket failure and replaying the command through its fallback
     * API. A replay happens only when fallbackApiHandler is set and the error code is in
     * autoResendableErrorCodes. The request id is recorded first, so isApiRequestedRequestId
     * reports it while the fallback runs and after a success.
     */
    private fun sendFallback(
        cause: SendbirdException,
        reqCommand: SendSBCommand,
        handler: ResponseHandler<ReceiveSBCommand>?
    ) {
        Logger.dev("sendFallback. command: [${reqCommand.commandType}], fallback: ${reqCommand.fallbackApiHandler}, cause: $cause")
        val apiHandler = reqCommand.fallbackApiHandler
        if (apiHandler == null || cause.code !in autoResendableErrorCodes) {
            handler?.onResult(Response.Failure(cause))
            return
        }

        addRequestId(reqCommand.requestId)
        apiTaskExecutor.submitIfEnabled {
            try {
                // Ack-required results with no request id get one through setMissingReqId before
                // reaching the handler.
                apiHandler.runFallbackApi().also {
                    if (it.commandType.isAckRequired &&
                        it.requestId.isNullOrEmpty()
                    ) {
                        it.setMissingReqId()
                    }
                }.let {
                    handler?.onResult(Response.Success(it))
                }
            } catch (e: SendbirdException) {
                Logger.d("fallback api exception: $e, e cause: ${e.cause}, cause: $cause, networkConnected: ${context.isNetworkConnected}, reqCommand: $reqCommand")
                removeRequestId(reqCommand.requestId)

                // When the fallback hit an IOException while offline, the original websocket cause
                // is reported instead of the fallback's error. Both branches pass true as the
                // second Failure argument.
                if (e.cause is IOException && !context.isNetworkConnected) {
                    handler?.onResult(Response.Failure(cause, true))
                } else {
                    handler?.onResult(Response.Failure(e, true))
                }
            }
        }
    }

    /**
     * Registers or replaces a factory by identifier. Touching commandRouter here builds it if it
     * does not exist yet.
     */
    override fun addCommandFactory(commandFactory: CommandFactory) {
        commandRouter.commandFactories[commandFactory.identifier] = commandFactory
    }

    /**
     * API-only login on connectionExecutor, after removing the stored KEY_CURRENT_API_HOST and
     * resetting the base URL. With no current user, mismatched cache is cleared and the user is
     * logged in. With the same user, the current user is reused when the websocket is in use,
     * otherwise the login runs again. With a different user, only a feed session is logged out and
     * replaced; otherwise error 800220 is reported together with the current user.
     */
    override fun authenticate(
        userId: String,
        authToken: String?,
        apiHost: String?,
        userFromCache: AuthUser?,
        handler: ((AuthUser?, SendbirdException?) -> Unit)?
    ) {
        Logger.d(">> authenticate() userId=$userId")
        Logger.dev("++ session services=${sessionManager.session?.services}")
        fun handleAuthenticate() {
            context.currentUser.let { currentUser ->
                fun authenticateSequentially() {
                    // With local cache on, a missing or different cached user wipes state through
                    // destroy() before the login.
                    if (context.useLocalCache) {
                        if (userFromCache == null || userFromCache.userId != userId) {
                            Logger.dev("Had different user cache saved. clearing data")
                            destroy()
                        }
                    }
                    authenticateInternal(userId, authToken, handler)
                }

                if (currentUser == null) {
                    return@let authenticateSequentially()
                } else if (currentUser.userId == userId) {
                    if (sessionManager.useWebSocket) {
                        Logger.dev("++ already authenticated with chat, so skip feed authentication")
                        handler?.invoke(currentUser, null)
                        return@handleAuthenticate
                    }
                    authenticateInternal(userId, authToken, handler)
                } else {
                    try {
                        Logger.dev("++ isFeedSession=${sessionManager.isFeedSession}")
                        if (sessionManager.isFeedSession) {
                            deauthenticateBlocking()
                            authenticateInternal(userId, authToken, handler)
                        } else {
                            throw SendbirdException("already logged in as a different user. Call disconnect() first.", 800220)
                        }
                    } catch (e: Exception) {
                        (e as? SendbirdException).also {
                            Logger.dev(it?.toString() ?: "unexpected exception while authenticate: $e")
                            handler?.invoke(currentUser, it ?: SendbirdException(e))
                        }
                    }
                }
            }
        }
        connectionExecutor.submitIfEnabled {
            Logger.dev("++ current user=${context.currentUser}")
            AppLifecyclePrefs.remove("KEY_CURRENT_API_HOST")
            apiClient.baseUrl = apiHost ?: toApiHostUrl(context.appId)
            handleAuthenticate()
        }
    }

    /**
     * Websocket connect, serialized on connectionExecutor. With no manager, mismatched cache is
     * cleared and handleLogout called before a manager is created. With the same user, changed
     * token or host data is stored and the existing manager connects again. With a different user,
     * the old manager disconnects and the new one is created in its callback, so the swap waits
     * for that disconnect.
     */
    override fun connect(
        userId: String,
        authToken: String?,
        apiHost: String?,
        wsHost: String?,
        userFromCache: AuthUser?,
        connectId: String,
        handleLogout: () -> Unit,
        handler: ((AuthUser?, SendbirdException?) -> Unit)?
    ) {
        connectionExecutor.submitIfEnabled {
            AppLifecyclePrefs.remove("KEY_CURRENT_API_HOST")
            apiClient.baseUrl = apiHost ?: toApiHostUrl(context.appId)
            val resManager = connectionStateManager
            Logger.dev("[$connectId] SendbirdChatMain connect with $userId")
            when {
                resManager == null -> {
                    Logger.dev("[$connectId] No connected user")

                    if (context.useLocalCache) {
                        if (userFromCache == null || userFromCache.userId != userId) {
                            Logger.dev("[$connectId] Had different user cache saved. clearing data")
                            destroy()
                            handleLogout()
                        }
                    }
                    connectionStateManager = createConnectionStateManager(userId, authToken, wsHost)
                    connectionStateManager?.connect(connectId) { user, e -> handler?.invoke(user, e) }
                }
                resManager.userId == userId -> {
                    Logger.dev("[$connectId] Connect with same user $userId")
                    val connectionManagerData = ConnectionManagerData(authToken, wsHost.toWsHostUrl(context.appId))
                    if (resManager.connectionManagerData != connectionManagerData) {
                        resManager.connectionManagerData = connectionManagerData
                    }
                    resManager.connect(connectId) { user, e -> handler?.invoke(user, e) }
                }
                resManager.userId != userId -> {
                    Logger.dev("[$connectId] Connect with different user ${resManager.userId}, $userId")
                    // After the previous user is disconnected, connects again with the new user.
                    resManager.disconnect {
                        connectionStateManager = createConnectionStateManager(userId, authToken, wsHost)
                        connectionStateManager?.connect(connectId) { user, e -> handler?.invoke(user, e) }
                    }
                }
            }
        }
    }

    /**
     * Runs on the caller thread and cancels connectionExecutor work first. With a manager, the
     * handler runs from the manager's disconnect callback. Without one, deauthenticateBlocking
     * runs and the handler is called directly.
     */
    override fun disconnect(reason: LogoutReason, handler: (() -> Unit)?) {
        connectionExecutor.cancelAll(true)
        connectionStateManager.let { connectionStateManager ->
            Logger.dev("Disconnect - connectionStateManager exists:${connectionStateManager != null}")
            if (connectionStateManager != null) {
                connectionStateManager.disconnect(reason) { handler?.invoke() }
            } else {
                deauthenticateBlocking(reason)
                handler?.invoke()
            }
        }
    }

    /**
     * Maps the socket states onto three public states; a null manager or null state counts as
     * CLOSED. For example, ReconnectingState gives CONNECTING.
     */
    override fun getConnectionState(): AuthConnectionState {
        return when (connectionStateManager?.currentSocketState?.get()) {
            is ConnectedState -> AuthConnectionState.OPEN
            is ConnectingState, is ReconnectingState -> AuthConnectionState.CONNECTING
            is InitializedState, is InternalDisconnectedState, is ExternalDisconnectedState, is LogoutState, null -> AuthConnectionState.CLOSED
        }
    }

    override fun getConnectionStateManagerUserId(): String? {
        return connectionStateManager?.userId
    }

    /**
     * True for ids recorded by API sends or fallbacks that have not failed, until a logout clears
     * the set.
     */
    override fun isApiRequestedRequestId(requestId: String): Boolean {
        return requestIdSet.contains(requestId)
    }

    /**
     * Based only on whether a state manager exists, not on the socket state.
     */
    override fun isUsingWebSocket(): Boolean {
        return connectionStateManager != null
    }

    /**
     * Lifecycle and network events are forwarded only when the user is not logged out or a manager
     * still exists; with no manager the ?. call does nothing.
     */
    override fun onEnterBackground() {
        if (!context.isLoggedOut || connectionStateManager != null) {
            connectionStateManager?.onEnterBackground()
        }
    }

    override fun onEnterForeground() {
        if (!context.isLoggedOut || connectionStateManager != null) {
            connectionStateManager?.onEnterForeground()
        }
    }

    override fun onNetworkConnected() {
        if (!context.isLoggedOut || connectionStateManager != null) {
            connectionStateManager?.onNetworkConnected()
        }
    }

    override fun onNetworkDisconnected() {
        if (!context.isLoggedOut || connectionStateManager != null) {
            connectionStateManager?.onNetworkDisconnected()
        }
    }

    /**
     * Runs the full sendApiRequest path synchronously, including any queue wait and blocking
     * session refresh, so it blocks the calling thread.
     */
    override fun sendOnCurrentThread(request: ApiRequest): Response<JsonObject> {
        return sendApiRequest(request)
    }

    override fun setSessionHandler(sessionHandler: AuthSessionHandler?) {
        sessionManager.sessionHandler = sessionHandler
    }
}
