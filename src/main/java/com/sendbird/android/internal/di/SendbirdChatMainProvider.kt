/*
 * Builds a SendbirdChatMain from init parameters and an existing SendbirdAuthMain, and holds the
 * providers it passes down. The WebSocket, request queue and API client providers go into one
 * SendbirdAuthMainProvider built with the instance. The db and command factory providers go
 * straight to each SendbirdChatMain. Each provider defaults to a shared top-level value when not
 * given.
 */
package com.sendbird.android.internal.di

import com.sendbird.android.auth.ApiClientProvider
import com.sendbird.android.auth.RequestQueueProvider
import com.sendbird.android.auth.SendbirdAuthMain
import com.sendbird.android.auth.SendbirdAuthMainProvider
import com.sendbird.android.auth.WebSocketClientProvider
import com.sendbird.android.auth.defaultApiClientProvider
import com.sendbird.android.auth.defaultRequestQueueProvider
import com.sendbird.android.auth.defaultWebSocketClientProvider
import com.sendbird.android.internal.main.SendbirdChatMain
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.params.InitParams

public class SendbirdChatMainProvider(
    private val webSocketClientProvider: WebSocketClientProvider = defaultWebSocketClientProvider,
    private val requestQueueProvider: RequestQueueProvider = defaultRequestQueueProvider,
    private val apiClientProvider: ApiClientProvider = defaultApiClientProvider,
    private val dbProvider: DBProvider = defaultDbProvider,
    private val commandFactoryProvider: CommandFactoryProvider = defaultCommandFactoryProvider
) {
    /**
     * Built once from the three network providers. provideSendbirdChatMain does not use it,
     * because the caller passes the auth main in.
     */
    internal val authMainProvider: SendbirdAuthMainProvider = SendbirdAuthMainProvider(
        webSocketClientProvider = webSocketClientProvider,
        requestQueueProvider = requestQueueProvider,
        apiClientProvider = apiClientProvider
    )

    internal fun provideSendbirdChatMain(
        initParams: InitParams,
        sendbirdAuthMain: SendbirdAuthMain
    ): SendbirdChatMain {
        // A new context is made on every call, so two calls never share a context, even with the
        // same params.
        val sendbirdContext = SendbirdContext(
            initParams = initParams,
            sendbirdAuthMain = sendbirdAuthMain
        )
        // appId is read from the same initParams object that the context holds, so the two cannot
        // disagree.
        return SendbirdChatMain(
            appId = initParams.appId,
            sendbirdContext = sendbirdContext,
            dbProvider = dbProvider,
            commandFactoryProvider = commandFactoryProvider,
        )
    }

    /**
     * The network providers are compared only through authMainProvider, so its own equals decides
     * that part of the result.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SendbirdChatMainProvider) return false

        if (authMainProvider != other.authMainProvider) return false
        if (dbProvider != other.dbProvider) return false
        if (commandFactoryProvider != other.commandFactoryProvider) return false

        return true
    }

    /**
     * Folds all five constructor providers in a fixed order with multiplier 31. For hashes a to e
     * it gives (((a*31+b)*31+c)*31+d)*31+e, with Int overflow wrapping around.
     */
    override fun hashCode(): Int {
        var result = webSocketClientProvider.hashCode()
        result = 31 * result + requestQueueProvider.hashCode()
        result = 31 * result + apiClientProvider.hashCode()
        result = 31 * result + dbProvider.hashCode()
        result = 31 * result + commandFactoryProvider.hashCode()
        return result
    }
}
