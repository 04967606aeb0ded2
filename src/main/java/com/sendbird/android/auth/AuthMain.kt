/*
 * Wires up one app's auth layer. SendbirdAuthMainProvider holds three factory interfaces so the
 * websocket client, API client and request queue can each be swapped. SendbirdAuthMain calls those
 * factories from its property initializers, passing itself, and hands the clients already made to
 * the later factories. Commands arriving from the queue pass through a single listener straight to
 * the event dispatcher. connectionState is read live from the queue, and destroy() closes the
 * socket and then runs a one-shot cleanup hook.
 */
package com.sendbird.android.auth

import com.sendbird.android.auth.handler.AuthConnectionHandler
import com.sendbird.android.auth.internal.Broadcaster
import com.sendbird.android.auth.eventdispatcher.EventDispatcher
import com.sendbird.android.auth.network.RequestQueue
import com.sendbird.android.auth.network.RequestQueueEventListener
import com.sendbird.android.auth.network.commands.Command
import com.sendbird.android.auth.network.commands.internal.AuthenticationCommand
import com.sendbird.android.auth.network.commands.internal.ConnectionCommand
import com.sendbird.android.auth.user.UserCache
import com.sendbird.android.auth.user.UserCacheDelegate
import com.sendbird.android.auth.network.client.ApiClient
import com.sendbird.android.auth.network.ws.WebSocketClient
import com.sendbird.android.auth.stat.StatCollectorManager

/** The state of an app's connection as the app sees it. */
enum class AuthConnectionState { CONNECTING, OPEN, CLOSED }

/**
 * Receives the SendbirdAuthMain still under construction: apiClient and requestQueue are declared
 * later, so they are not yet set when this runs.
 */
internal fun interface WebSocketClientProvider {
    fun provide(main: SendbirdAuthMain): WebSocketClient
}

/**
 * Gets the two clients as arguments because they are the main's own fields set just before this
 * call.
 */
internal fun interface RequestQueueProvider {
    fun provide(main: SendbirdAuthMain, apiClient: ApiClient, webSocketClient: WebSocketClient): RequestQueue
}

internal fun interface ApiClientProvider {
    fun provide(main: SendbirdAuthMain, baseUrl: String, statCollectorManager: StatCollectorManager): ApiClient
}

/** Builds one app's SendbirdAuthMain from the three swappable providers. */
class SendbirdAuthMainProvider internal constructor(
    internal val webSocketClientProvider: WebSocketClientProvider,
    internal val requestQueueProvider: RequestQueueProvider,
    internal val apiClientProvider: ApiClientProvider,
) {
    internal fun provideSendbirdAuthMain(
        initParams: SendbirdAuthInitParams,
        applicationStateHandler: ApplicationStateHandler
    ): SendbirdAuthMain = SendbirdAuthMain(initParams, applicationStateHandler, this)
}

/**
 * One app's auth layer: its context, websocket, API client and request queue, built in that order
 * from the provider.
 */
class SendbirdAuthMain internal constructor(
    initParams: SendbirdAuthInitParams,
    applicationStateHandler: ApplicationStateHandler,
    provider: SendbirdAuthMainProvider,
) {
    /**
     * Both the context and NetworkReceiver use the application context, so a passed-in Activity is
     * not kept alive. isActive is read once, here.
     */
    internal val context = SendbirdAuthContext(
        applicationContext = initParams.context.applicationContext,
        appId = initParams.appId,
        appVersion = initParams.appVersion,
        useLocalCache = initParams.useLocalCache,
        useDnsFallback = initParams.useDnsFallback,
        networkReceiver = NetworkReceiver(initParams.context.applicationContext),
        isActive = applicationStateHandler.isActive(),
        mainSdkInfo = initParams.mainSdkInfo,
        connectionHandlerBroadcaster = Broadcaster<AuthConnectionHandler>()
    )
    internal val statCollectorManager = StatCollectorManager()
    internal val eventDispatcher = EventDispatcher()
    /**
     * All three callbacks forward to the same dispatcher; the split by command kind only serves
     * the queue's interface.
     */
    internal val eventListener: RequestQueueEventListener = object : RequestQueueEventListener {
        override fun onConnectionCommand(command: ConnectionCommand) {
            eventDispatcher.dispatch(command)
        }

        override fun onAuthenticationCommand(command: AuthenticationCommand) {
            eventDispatcher.dispatch(command)
        }

        override fun onCommand(command: Command) {
            eventDispatcher.dispatch(command)
        }
    }
    internal val userCache: UserCacheDelegate = UserCache(context)
    internal val webSocketClient: WebSocketClient = provider.webSocketClientProvider.provide(this)
    /**
     * The base URL is built from the app id by a string template.
     */
    internal val apiClient: ApiClient =
        provider.apiClientProvider.provide(this, "https://api-${initParams.appId}.sendbird.com", statCollectorManager)
    /**
     * The queue is also stored into the context, which had to exist before the queue could be
     * built from these clients.
     */
    internal val requestQueue: RequestQueue =
        provider.requestQueueProvider.provide(this, apiClient, webSocketClient).also { context.requestQueue = it }
    private var onDestroy: (() -> Unit)? = null

    /**
     * A getter rather than a stored value, so each read asks the queue for its current state.
     */
    val connectionState: AuthConnectionState
        get() = requestQueue.getConnectionState()

    /**
     * Keeps only one hook; a later call replaces an earlier block.
     */
    internal fun setOnDestroy(block: () -> Unit) {
        onDestroy = block
    }

    /**
     * The socket is closed before the hook runs. Clearing the hook means a second destroy() closes
     * the socket again but does not repeat the hook.
     */
    fun destroy() {
        webSocketClient.disconnect()
        onDestroy?.invoke()
        onDestroy = null
    }
}
