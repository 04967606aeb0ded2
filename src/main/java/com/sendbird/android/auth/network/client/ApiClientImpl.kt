/*
 * Sends ApiRequest objects over OkHttp. Each call picks one of three clients by the request's
 * okHttpType, wraps the request in a new APIRequest, and dispatches on its HTTP method type. The
 * client set is built lazily on first use. The long and back-sync clients are derived from the
 * default client with newBuilder, so all three share its dispatcher, connection pool, interceptor,
 * DNS and proxy selector. While a FileRequest is posting, its APIRequest is held in
 * onGoingRequestsMap under its requestId.
 */
package com.sendbird.android.auth.network.client

import com.google.gson.JsonObject
import com.sendbird.android.auth.SendbirdAuthContext
import com.sendbird.android.auth.log.Logger
import com.sendbird.android.auth.log.PredefinedTag
import com.sendbird.android.auth.network.commands.ApiRequest
import com.sendbird.android.auth.network.commands.DeleteRequest
import com.sendbird.android.auth.network.commands.FileRequest
import com.sendbird.android.auth.network.commands.GetRequest
import com.sendbird.android.auth.network.commands.PostRequest
import com.sendbird.android.auth.network.commands.PutRequest
import com.sendbird.android.auth.network.commands.getQueryUrl
import com.sendbird.android.auth.network.commands.api.APIRequest
import com.sendbird.android.auth.pref.AppLifecyclePrefs
import com.sendbird.android.auth.stat.StatCollectorManager
import com.sendbird.android.exception.SendbirdConnectionRequiredException
import okhttp3.Dns
import okhttp3.OkHttpClient
import okhttp3.brotli.BrotliInterceptor
import java.io.IOException
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

internal class ApiClientImpl(
    private val context: SendbirdAuthContext,
    baseUrl: String,
    private val statCollectorManager: StatCollectorManager,
    private val dns: Dns,
) : ApiClient {

    override var baseUrl: String = baseUrl

    /**
     * A host saved under KEY_CURRENT_API_HOST overrides the constructor argument. If nothing is
     * saved, the argument is kept.
     */
    init {
        this.baseUrl = AppLifecyclePrefs.getString("KEY_CURRENT_API_HOST") ?: this.baseUrl
    }

    private val okHttpClient by lazy {
        // BrotliInterceptor decodes brotli-encoded responses, and the injected Dns resolves all
        // hosts.
        OkHttpClient.Builder()
            .addInterceptor(BrotliInterceptor)
            .dns(dns)
            .proxySelector(object : ProxySelector() {
                // Defers to the system-wide selector. If there is none, or it throws, the
                // connection goes direct.
                override fun select(uri: URI?): MutableList<Proxy> {
                    return try {
                        ProxySelector.getDefault()?.select(uri)
                            ?: mutableListOf(Proxy.NO_PROXY)
                    } catch (e: Exception) {
                        mutableListOf(Proxy.NO_PROXY)
                    }
                }

                override fun connectFailed(uri: URI?, sa: SocketAddress?, ioe: IOException?) {
                    ProxySelector.getDefault()?.connectFailed(uri, sa, ioe)
                }
            })
            .build()
    }

    private val okHttpClientLong by lazy {
        // Identical to the default client except for 60-second read and write timeouts, for slow
        // calls.
        okHttpClient.newBuilder()
            .writeTimeout(60000, TimeUnit.MILLISECONDS)
            .readTimeout(60000, TimeUnit.MILLISECONDS)
            .build()
    }

    private val okHttpClientBackSync by lazy {
        // A separate client instance with the default settings, so back-sync calls can be chosen
        // by type.
        okHttpClient.newBuilder().build()
    }

    private val okHttpClients: Map<String, OkHttpClient> by lazy {
        mapOf(
            OkHttpType.DEFAULT.value to okHttpClient,
            OkHttpType.LONG.value to okHttpClientLong,
            OkHttpType.BACK_SYNC.value to okHttpClientBackSync
        )
    }

    private val onGoingRequestsMap: MutableMap<String, APIRequest> by lazy {
        ConcurrentHashMap<String, APIRequest>()
    }

    private fun ApiRequest.string(): String {
        return "${this::class.java.simpleName}={url=$url, isCurrentUserRequired=$isCurrentUserRequired, " +
                "currentUser=$currentUserId, customHeader=$customHeader, okHttpType=$okHttpType, " +
                "isSessionKeyRequired=$isSessionKeyRequired"
    }

    override fun send(
        request: ApiRequest,
        sessionKey: String?,
    ): JsonObject {
        Logger.devt(PredefinedTag.API, "send(request: ${request.string()})")
        Logger.devt(PredefinedTag.API, "hasSessionKey: ${sessionKey != null}")

        // Fails before any client is chosen or any network work starts.
        if (request.isCurrentUserRequired && request.currentUserId == null) {
            val exception = SendbirdConnectionRequiredException("currentUser is not set when trying to send a request. (${request.url})")
            Logger.w(exception.message)
            throw exception
        }

        // A type with no matching entry falls back to the default client.
        val okHttpClient = okHttpClients[request.okHttpType.value] ?: this.okHttpClient
        val apiRequest = APIRequest(
            request,
            context,
            okHttpClient,
            baseUrl,
            request.customHeader,
            request.isSessionKeyRequired,
            sessionKey,
            statCollectorManager,
        )

        return when (request) {
            is GetRequest -> apiRequest.get(request.getQueryUrl())
            is PutRequest -> apiRequest.put(request.url, request.requestBody)
            is PostRequest -> {
                val isFileRequest = request is FileRequest
                // Only file uploads are recorded, keyed by their requestId.
                if (isFileRequest) onGoingRequestsMap[(request as FileRequest).requestId] = apiRequest

                try {
                    apiRequest.post(request.url, request.requestBody)
                } finally {
                    // Runs in finally, so the entry is removed even when the post throws.
                    if (isFileRequest) onGoingRequestsMap.remove((request as FileRequest).requestId)
                }
            }
            is DeleteRequest -> apiRequest.delete(request.getQueryUrl(), request.requestBody)
        }
    }


    override fun cancelAllRequests() {
        Logger.dev("Cancel all API calls.")
        // Cancels both queued and running calls on each client's dispatcher.
        okHttpClients.values.forEach {
            it.dispatcher.cancelAll()
        }
    }

    override fun evictAllConnections() {
        Logger.dev("Evict all connections.")
        // Eviction runs on a new thread so the caller is not blocked. runCatching covers only
        // starting that thread, not failures inside it.
        runCatching {
            Thread {
                okHttpClients.values.forEach {
                    it.connectionPool.evictAll()
                }
            }.start()
        }
    }
}
