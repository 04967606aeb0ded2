/*
 * Manages one OkHttp WebSocket connection at a time. connect() builds an authenticated request,
 * creates a socket, tags it with a random ID and its own DNS copy, and makes it the current
 * socket. A single listener serves every socket and maps each callback back to that socket's ID.
 * Only the current socket's close or failure clears shared state, and an open from a replaced
 * socket is closed again. Every event is queued on a single-thread executor and broadcast to
 * subscribers in order. A lazily built pinger sends through send() and reports pong timeouts
 * against the current socket.
 */
package com.sendbird.android.auth.network.ws

import com.sendbird.android.auth.SendbirdAuthContext
import com.sendbird.android.auth.internal.Broadcaster
import com.sendbird.android.auth.internal.Publisher
import com.sendbird.android.auth.internal.utils.Either
import com.sendbird.android.auth.internal.utils.NamedExecutors
import com.sendbird.android.auth.internal.utils.appendIfNotNull
import com.sendbird.android.auth.internal.utils.gunzip
import com.sendbird.android.auth.log.AuthInternalLogLevel
import com.sendbird.android.auth.log.Logger
import com.sendbird.android.auth.log.PredefinedTag
import com.sendbird.android.auth.network.DnsLookUpResult
import com.sendbird.android.auth.network.SendbirdDns
import com.sendbird.android.auth.network.client.Pinger
import com.sendbird.android.auth.network.commands.ws.SendSBCommand
import com.sendbird.android.exception.SendbirdConnectionClosedException
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.exception.SendbirdNetworkException
import java.io.IOException
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString

/**
 * Listener registration is delegated to the broadcaster, and the explicit subscribe overrides only
 * forward to it.
 */
internal class WebSocketClientImpl(
    private val context: SendbirdAuthContext,
    private val broadcaster: Broadcaster<WebSocketClientEventListener>,
    private val dns: SendbirdDns
) : WebSocketClient, Publisher<WebSocketClientEventListener> by broadcaster {

    /**
     * Holds the unfinished tail of text frames between onMessage calls. connect() clears it before
     * each new socket so leftovers from an old socket cannot prefix new data.
     */
    private val recvBuffer = StringBuffer()
    /**
     * One thread, so listener events run one at a time, in the order the dispatch methods queued
     * them, and off OkHttp's callback threads.
     */
    private val dispatcher: ExecutorService = NamedExecutors.newSingleThreadExecutor("wsci-d")

    /**
     * Set by disconnect() and cleared by connect(). Its negation is passed to listeners as the
     * "unexpectedly" flag for closes and errors.
     */
    internal val isDisconnectCalled = AtomicBoolean(false)

    /**
     * Built once; connect() derives a per-connection client from it with newBuilder() so each
     * socket gets its own DNS copy. A read timeout of 0 disables OkHttp's read timeout, leaving
     * liveness checks to the pinger.
     */
    private val baseOkHttpClient: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(context.authOptions.connectionTimeout.value, TimeUnit.SECONDS)
            .readTimeout(0, TimeUnit.MILLISECONDS)
            .proxySelector(object : ProxySelector() {
                override fun connectFailed(uri: URI?, sa: SocketAddress?, ioe: IOException?) {
                    ProxySelector.getDefault()?.connectFailed(uri, sa, ioe)
                }

                override fun select(uri: URI?): MutableList<Proxy> {
                    return try {
                        ProxySelector.getDefault()?.select(uri) ?: mutableListOf(
                            Proxy.NO_PROXY
                        )
                    } catch (e: Exception) {
                        mutableListOf(Proxy.NO_PROXY)
                    }
                }
            }).build()
    }

    /**
     * Moves from IDLE to CONNECTING in connect(), to CONNECTED in onOpen for the current socket,
     * and to CLOSED when a current socket is torn down or request building fails.
     */
    private val connectionState = AtomicReference(WebSocketClient.State.IDLE)

    /**
     * Created on first use by startPinger(), any inbound frame, or closeCurrentSocket(). The
     * timeout callback reads webSocket when it fires, so the error is tagged with whichever socket
     * is current then; with no current socket it is only logged.
     */
    private val pinger: Pinger by lazy {
        Pinger(
            context, context.connectionConfig.pingInterval, context.connectionConfig.pongTimeout,
            { command -> send(command) },
            { sbError ->
                val triggeredSocketId = webSocket?.let { getWebSocketId(it) }
                if (triggeredSocketId == null) {
                    Logger.dev("onPongTimedOut(webSocket: $webSocket). Cannot find the webSocket ID.")
                } else {
                    dispatchOnError(
                        triggeredSocketId,
                        !isDisconnectCalled.get(),
                        dnsLookUpResult = null,
                        sbError
                    )
                }
            })
    }

    // Held while a new socket is created and registered in connect().
    private val webSocketCreationLock = Any()
    /**
     * The current socket, or null before the first connect() and after closeCurrentSocket().
     */
    var webSocket: WebSocket? = null
        private set

    /**
     * One instance serves every socket connect() creates, so each callback first resolves its
     * socket's ID and ignores sockets that were never registered.
     */
    private val webSocketListener = object : WebSocketListener() {
        override fun onMessage(webSocket: WebSocket, text: String) {
            // Runs before the ID check, so even a frame from an unregistered socket counts as
            // activity for the pinger.
            pinger.onActive()

            val triggeredWebSocketId = getWebSocketId(webSocket)
            if (triggeredWebSocketId == null) {
                Logger.dev("onMessage(webSocket: $webSocket, text). WebSocketId is null.")
                return
            }

            // Messages are newline-delimited; an incomplete tail stays buffered.
            recvBuffer.append(text)
            // Example: the buffer holds "a" and the frame is "b\nc\nd". "ab" and "c" are
            // dispatched and "d" stays buffered until a later frame supplies its newline.
            while (true) {
                val index = recvBuffer.indexOf("\n")
                if (index < 0) break

                val chunk = recvBuffer.substring(0, index)
                // Deletes through index + 1 so the newline itself is consumed and not left at the
                // head of the next chunk.
                recvBuffer.delete(0, index + 1)
                dispatchOnMessage(triggeredWebSocketId, chunk)
            }
        }

        // Binary frames are not split by line. Each frame is gunzipped on the dispatcher thread,
        // and it is dropped if gunzip returns null.
        override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
            pinger.onActive()

            val triggeredWebSocketId = getWebSocketId(webSocket)
            if (triggeredWebSocketId == null) {
                Logger.dev("onMessage(webSocket: $webSocket, bytes). WebSocketId is null.")
                return
            }
            dispatchOnMessage(triggeredWebSocketId, bytes.toByteArray())
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            // Wait until a socket being created in connect() has been registered.
            synchronized(webSocketCreationLock) {}
            Logger.logOnlyMostDetailedLevel(
                PredefinedTag.CONNECTION,
                AuthInternalLogLevel.DEBUG to "Socket closed",
                AuthInternalLogLevel.DEV to ("WebSocketClient[${System.identityHashCode(this)}] onClosed(code: $code, reason: $reason) - disconnectCalled=${isDisconnectCalled.get()}")
            )

            // Without the lock wait above, a callback arriving while connect() is still
            // registering the socket could find no ID here and be ignored.
            val triggeredWebSocketId = getWebSocketId(webSocket)
            if (triggeredWebSocketId == null) {
                Logger.dev("onClosed(webSocket: $webSocket) Cannot find the webSocketId")
                return
            }

            val currentWebSocketId = this@WebSocketClientImpl.webSocket?.let {
                getWebSocketId(it)
            }
            Logger.dev("onClosed(webSocket: $webSocket, currentWebSocketId: $currentWebSocketId, triggeredWebSocketId : $triggeredWebSocketId)")
            // Only the current socket's close clears webSocket and state. A replaced socket's
            // close is still dispatched under its own ID so listeners can tell them apart.
            if (currentWebSocketId == triggeredWebSocketId) {
                closeCurrentSocket()
            }
            dispatchOnClosed(
                triggeredWebSocketId,
                !isDisconnectCalled.get(),
                SendbirdException("WS connection closed by server. $code", 800200)
            )
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            // Wait until a socket being created in connect() has been registered.
            synchronized(webSocketCreationLock) {}
            Logger.logOnlyMostDetailedLevel(
                PredefinedTag.CONNECTION,
                AuthInternalLogLevel.DEBUG to "Socket closed",
                AuthInternalLogLevel.DEV to "WebSocketClient[${System.identityHashCode(this)}] onFailed - disconnectCalled=${isDisconnectCalled.get()}, $t, $response"
            )

            val triggeredWebSocketId = getWebSocketId(webSocket)
            if (triggeredWebSocketId == null) {
                Logger.dev("onFailure(webSocket: $webSocket) Cannot find the webSocketId")
                return
            }

            val currentWebSocketId = this@WebSocketClientImpl.webSocket?.let {
                getWebSocketId(it)
            }
            Logger.dev("onFailure(webSocket: $webSocket, currentWebSocketId: $currentWebSocketId, triggeredWebSocketId : $triggeredWebSocketId, dnsLookUpResult: ${getSendbirdDns(webSocket)?.dnsLookUpResult})")
            // Same rule as onClosed: state is torn down only for the current socket, but the error
            // is always reported with the failing socket's ID.
            if (currentWebSocketId == triggeredWebSocketId) {
                closeCurrentSocket()
            }
            // Reports the lookup result recorded by this socket's own DNS copy, which may be null.
            dispatchOnError(
                triggeredWebSocketId,
                !isDisconnectCalled.get(),
                getSendbirdDns(webSocket)?.dnsLookUpResult,
                SendbirdNetworkException("Socket onFailure() called by $t", t)
            )
        }

        override fun onOpen(webSocket: WebSocket, response: Response) {
            // Wait until a socket being created in connect() has been registered.
            synchronized(webSocketCreationLock) {}
            Logger.dev("onOpen instance : ${this@WebSocketClientImpl}, ${getSendbirdDns(webSocket)?.dnsLookUpResult}")

            val triggeredWebSocketId = getWebSocketId(webSocket)
            if (triggeredWebSocketId == null) {
                Logger.dev("onOpen() Cannot find the webSocketId")
                return
            }

            val currentWebSocketId = this@WebSocketClientImpl.webSocket?.let {
                getWebSocketId(it)
            }

            // A socket that connect() has already replaced is closed on open and never announced,
            // so only the current socket can set CONNECTED.
            if (triggeredWebSocketId == currentWebSocketId) {
                connectionState.set(WebSocketClient.State.CONNECTED)
                // The handshake is null for connections without TLS, so the version is logged only
                // on TLS connections.
                response.handshake?.let { handshake ->
                    val tlsVersion = handshake.tlsVersion.javaName
                    Logger.dt(PredefinedTag.CONNECTION, "Socket opened: TLS version = $tlsVersion")
                }
                dispatchOnOpen(
                    webSocketId = triggeredWebSocketId,
                    getSendbirdDns(webSocket)?.dnsLookUpResult
                )
            } else {
                closeSocket(webSocket)
            }
        }
    }

    override fun subscribe(key: String, listener: WebSocketClientEventListener, isInternal: Boolean) {
        broadcaster.subscribe(key, listener, isInternal)
    }

    /**
     * Filled by connect() for each created socket. Concurrent maps, because they are written under
     * the creation lock but read from OkHttp callback threads and the pinger.
     */
    internal val webSocketIds: MutableMap<WebSocket, String> = ConcurrentHashMap()
    private val dnsMap: MutableMap<WebSocket, SendbirdDns> = ConcurrentHashMap()

    /**
     * Left holds a user ID and an optional token: the token goes in a header only when it is
     * non-null, and the user ID is used in the URL instead. Right's string is always sent as the
     * auth header, so Left with a null token adds no auth header.
     */
    private fun addTokenOrKey(
        request: Request.Builder,
        tokenOrKey: Either<Pair<String, String?>, String>
    ): Request.Builder {
        return when (tokenOrKey) {
            is Either.Left -> request.apply {
                tokenOrKey.value.second?.let { token ->
                    header("SENDBIRD-WS-TOKEN", token)
                }
            }
            is Either.Right -> request.header("SENDBIRD-WS-AUTH", tokenOrKey.value)
        }
    }

    /**
     * close() asks for a normal close. cancel() in finally then drops the connection at once, even
     * if close() threw; that exception is only printed.
     */
    private fun closeSocket(webSocket: WebSocket) {
        Logger.dev("closeSocket(webSocket: $webSocket, webSocketId: ${getWebSocketId(webSocket)}")
        try {
            webSocket.close(1000, "")
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            webSocket.cancel()
        }
        Logger.dev("closeSocket(webSocket: $webSocket) finished.")
    }

    /**
     * Returns early without touching connectionState when there is no current socket. Otherwise it
     * stops the pinger, closes the socket, clears webSocket and sets CLOSED, in that order.
     */
    private fun closeCurrentSocket() {
        Logger.dt(
            PredefinedTag.CONNECTION,
            ">> WebSocketClientImpl::closeCurrentSocket(). socket: $webSocket"
        )
        webSocket?.let {
            pinger.stop()
            closeSocket(it)
            webSocket = null
        } ?: run { return }
        connectionState.set(WebSocketClient.State.CLOSED)
    }

    /**
     * Optional parameters are left out when null via appendIfNotNull, and uikit_config is added
     * only when the flag is set.
     */
    private fun createUrl(wsHostUrl: String, urlParams: ConnectRequestUrlParams): StringBuilder {
        val url = StringBuilder(wsHostUrl).apply {
            append("/?p=Android")
            append("&pv=" + context.osVersion)
            append("&sv=" + context.mainSdkVersion)
            append("&ai=" + context.appId)
            appendIfNotNull(urlParams.appVersion) { "&av=$it" }
            append("&SB-User-Agent=" + urlParams.extensionUserAgent)
            append("&include_extra_data=" + urlParams.additionalData)
            appendIfNotNull(urlParams.sbSdkUserAgent) { "&SB-SDK-User-Agent=$it" }
            appendIfNotNull(urlParams.userId) { "&user_id=$it" }
            append("&active=" + urlParams.active)
            appendIfNotNull(urlParams.expiringSession) { "&expiring_session=$it" }
            append("&include_poll_details=1")
            appendIfNotNull(urlParams.useLocalCache) { "&use_local_cache=$it" }
            append("&pmce=" + context.compressionType.code)
            if (urlParams.useUIKitConfig) append("&uikit_config=1")
        }
        return url
    }

    /**
     * All dispatch methods share the single-thread dispatcher, so listeners see opens, messages,
     * closes and errors in the order the callbacks queued them.
     */
    private fun dispatchOnClosed(webSocketId: String, unexpectedly: Boolean, e: SendbirdException) {
        dispatcher.execute {
            broadcaster.broadcast { onClosed(webSocketId, unexpectedly, e) }
        }
    }

    /**
     * Internal so the pinger's timeout callback can report through the same ordered path as socket
     * failures.
     */
    internal fun dispatchOnError(
        webSocketId: String, unexpectedly: Boolean, dnsLookUpResult: DnsLookUpResult?,
        e: SendbirdException
    ) {
        dispatcher.execute {
            broadcaster.broadcast { onError(webSocketId, unexpectedly, dnsLookUpResult, e) }
        }
    }

    private fun dispatchOnMessage(webSocketId: String, bytes: ByteArray) {
        dispatcher.execute {
            // A payload that fails to gunzip is dropped without any event.
            val payload = bytes.gunzip() ?: return@execute
            broadcaster.broadcast { onMessage(webSocketId, payload) }
        }
    }

    private fun dispatchOnMessage(webSocketId: String, payload: String) {
        dispatcher.execute {
            broadcaster.broadcast { onMessage(webSocketId, payload) }
        }
    }

    private fun dispatchOnOpen(webSocketId: String, dnsLookUpResult: DnsLookUpResult?) {
        dispatcher.execute {
            broadcaster.broadcast { onOpened(webSocketId, dnsLookUpResult) }
        }
    }

    private fun logRequest(urlParams: ConnectRequestUrlParams, originalUrl: String) {
        Logger.logOnlyMostDetailedLevel(
            PredefinedTag.CONNECTION,
            AuthInternalLogLevel.DEBUG to "Socket connect url: $urlParams",
            AuthInternalLogLevel.INTERNAL to "Socket connect url: $originalUrl"
        )
    }

    /**
     * Any exception while building the URL or request is rethrown as one exception type, the only
     * type connect() catches to reset its state.
     */
    @Throws(SendbirdException::class)
    private fun makeRequest(tokenOrKey: Either<Pair<String, String?>, String>, wsHostUrl: String): Request {
        Logger.internalLog(PredefinedTag.CONNECTION, "++ wsHost : $wsHostUrl")
        try {
            // The user ID comes only from the Left form; a Right key gives no user ID.
            val urlParams = ConnectRequestUrlParams(context, tokenOrKey.getLeft()?.first)
            val url = createUrl(wsHostUrl, urlParams).toString()
            logRequest(urlParams, url)
            return Request.Builder()
                .header("User-Agent", "Jand/${context.mainSdkVersion}")
                .header("Request-Sent-Timestamp", System.currentTimeMillis().toString())
                .let { addTokenOrKey(it, tokenOrKey) }
                .url(url)
                .build()
        } catch (e: Exception) {
            throw SendbirdException(e, 800110)
        }
    }

    override fun subscribe(listener: WebSocketClientEventListener) {
        broadcaster.subscribe(listener)
    }

    override fun unsubscribe(listener: WebSocketClientEventListener) = broadcaster.unsubscribe(listener)

    /**
     * Synchronized with disconnect() on this instance. It returns as soon as the socket is
     * created, and the outcome arrives later through onOpen or onFailure. While CONNECTING or
     * CONNECTED it starts nothing and returns the current socket's ID, or null if there is none.
     */
    @Synchronized
    @Throws(SendbirdException::class)
    override fun connect(
        tokenOrKey: Either<Pair<String, String?>, String>,
        wsHostUrl: String
    ): String? {
        Logger.logOnlyMostDetailedLevel(
            PredefinedTag.CONNECTION,
            AuthInternalLogLevel.DEBUG to "connect(userId: ${tokenOrKey.getLeft()?.first}, wsHostUrl: $wsHostUrl, ${context.useDnsFallback})",
            AuthInternalLogLevel.INTERNAL to "connect(userId: ${tokenOrKey.getLeft()?.first}, wsHostUrl: $wsHostUrl, ${context.useDnsFallback})"
        )
        if (context.appId.isEmpty()) {
            throw SendbirdException(
                "Application ID is not set. Initialize SendbirdChat class.",
                800100
            )
        }

        if (connectionState.get() == WebSocketClient.State.CONNECTING
            || connectionState.get() == WebSocketClient.State.CONNECTED) {
            Logger.dt(PredefinedTag.CONNECTION,
                    "connect() abort connection request. current connectionState: ${connectionState.get()}")
            return webSocket?.let {
                getWebSocketId(it)
            }
        }

        // Each connection gets its own resolver copy, so the lookup result kept in dnsMap belongs
        // to that socket alone.
        val dns = dns.copy()
        val okHttpClient = baseOkHttpClient.newBuilder()
            .dns(dns)
            .connectTimeout(context.authOptions.connectionTimeout.value, TimeUnit.SECONDS)
            .build()
        // Set before the socket exists, so any further connect() returns early until a close,
        // failure or disconnect ends this attempt.
        connectionState.set(WebSocketClient.State.CONNECTING)
        // Cleared so that a later close or failure of the new socket is reported as unexpected
        // unless disconnect() runs again.
        isDisconnectCalled.set(false)
        val webSocketId = UUID.randomUUID().toString()
        try {
            // ID, DNS and webSocket are all registered inside the lock that the listener callbacks
            // wait on, so no callback can observe the new socket half-registered.
            synchronized(webSocketCreationLock) {
                closeCurrentSocket()
                recvBuffer.setLength(0)
                // Connecting starts asynchronously here, so callbacks for this socket may fire on
                // OkHttp threads at any moment after this call.
                val socket = okHttpClient.newWebSocket(makeRequest(tokenOrKey, wsHostUrl), webSocketListener)
                Logger.dev("WebSocket instance has been created[$socket]. ID = $webSocketId")
                setWebSocketId(socket, webSocketId) // Map between webSocket and webSocketId.
                setSendbirdDns(socket, dns)
                webSocket = socket
            }
        } catch (e: SendbirdException) {
            Logger.d("makeRequest exception: ${e.message}")
            connectionState.set(WebSocketClient.State.CLOSED)
            throw e
        }
        return webSocketId
    }

    /**
     * Does nothing when already CLOSED. From IDLE with no socket, closeCurrentSocket() returns
     * early and the state stays IDLE. Otherwise the flag makes later callbacks report unexpectedly
     * = false.
     */
    @Synchronized
    override fun disconnect() {
        Logger.dt(PredefinedTag.CONNECTION, "Socket disconnect()")
        if (connectionState.get() == WebSocketClient.State.CLOSED) {
            Logger.dt(PredefinedTag.CONNECTION, "++ socket is already disconnected()")
            return
        }
        isDisconnectCalled.set(true)
        closeCurrentSocket()
    }

    fun getSendbirdDns(webSocket: WebSocket) : SendbirdDns? {
        return dnsMap[webSocket]
    }

    fun getWebSocketId(webSocket: WebSocket) : String? {
        return webSocketIds[webSocket]
    }

    /**
     * Fails with a closed-connection exception when there is no current socket, and wraps any
     * exception thrown by OkHttp's send.
     */
    @Throws(SendbirdException::class)
    override fun send(command: SendSBCommand) {
        val cmd = command.encode()
        Logger.dt(PredefinedTag.CONNECTION, "Socket send: $cmd")
        val ws = webSocket ?: run {
            throw SendbirdConnectionClosedException("Websocket null when trying to send a command $command.")
        }

        try {
            ws.send(cmd)
        } catch (e: Exception) {
            throw SendbirdException(e, 800210)
        }
    }

    /**
     * A null value removes the entry, since the concurrent map cannot store null values.
     */
    fun setSendbirdDns(webSocket: WebSocket, value: SendbirdDns?) {
        if (value == null) {
            dnsMap.remove(webSocket)
        } else {
            dnsMap[webSocket] = value
        }
    }

    /**
     * Same contract as setSendbirdDns: null removes the socket's ID, and anything else sets it.
     */
    fun setWebSocketId(webSocket: WebSocket, value: String?) {
        if (value == null) {
            webSocketIds.remove(webSocket)
        } else {
            webSocketIds[webSocket] = value
        }
    }

    /**
     * connect() does not start the pinger, so the caller chooses when. The first call also creates
     * it.
     */
    override fun startPinger() {
        pinger.start()
    }
}
