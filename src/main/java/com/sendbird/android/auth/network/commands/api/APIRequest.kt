/*
 * Builds an OkHttp request from the base URL and a path, runs it synchronously on the calling
 * thread, and turns the answer into JSON or an exception. get, post, put and delete differ only in
 * the HTTP method they set. The running call is kept so cancel can reach it.
 */
package com.sendbird.android.auth.network.commands.api

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sendbird.android.auth.SendbirdAuthContext
import com.sendbird.android.auth.internal.utils.getBooleanOrDefault
import com.sendbird.android.auth.internal.utils.getIntOrDefault
import com.sendbird.android.auth.internal.utils.getStringOrNull
import com.sendbird.android.auth.log.Logger
import com.sendbird.android.auth.network.commands.ApiRequest
import com.sendbird.android.auth.stat.StatCollectorManager
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.exception.SendbirdNetworkException
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import java.io.IOException

/**
 * Carries one ApiRequest over HTTP: the API host plus the path, the SDK's headers and the session
 * key when needed. A JSON answer is returned; an error answer ({"error": true, "code", "message"})
 * or a non-2xx status becomes a SendbirdException, a network failure a SendbirdNetworkException.
 */
internal class APIRequest(
    private val request: ApiRequest,
    private val context: SendbirdAuthContext,
    private val okHttpClient: OkHttpClient,
    private val baseUrl: String,
    private val customHeader: Map<String, String?>,
    private val isSessionKeyRequired: Boolean,
    private val sessionKey: String?,
    private val statCollectorManager: StatCollectorManager,
) {
    /**
     * Volatile because cancel may read it from another thread while execute blocks. It is null
     * when no call is running.
     */
    @Volatile
    private var call: Call? = null

    fun get(url: String): JsonObject = execute(builder(url).get())

    fun post(url: String, body: RequestBody): JsonObject = execute(builder(url).post(body))

    fun put(url: String, body: RequestBody): JsonObject = execute(builder(url).put(body))

    /**
     * A null body sends DELETE without a body.
     */
    fun delete(url: String, body: RequestBody?): JsonObject = execute(builder(url).delete(body))

    fun cancel() {
        // Cancelling while no call runs does nothing. Cancelling a running call makes execute fail
        // with an IOException, which surfaces as a SendbirdNetworkException.
        call?.cancel()
    }

    /**
     * All trailing slashes are trimmed from the base, so a base ending in "/" plus "/v3/x" has
     * exactly one slash between them.
     */
    private fun builder(url: String): Request.Builder = Request.Builder()
        .url(baseUrl.trimEnd('/') + url)
        .header("Accept", "application/json")
        .header("User-Agent", "Jand/${context.mainSdkVersion}")
        .header("SB-User-Agent", context.extensionUserAgent)
        .apply {
            // Custom headers with null values are skipped. header() replaces an earlier value of
            // the same name, so a custom Accept or User-Agent overrides the defaults above.
            customHeader.forEach { (name, value) -> if (value != null) header(name, value) }
            // The session key is added only when it is required and known, and no custom
            // Session-Key is set. A Session-Key mapped to null counts as not set.
            if (isSessionKeyRequired && sessionKey != null && customHeader["Session-Key"] == null) {
                header("Session-Key", sessionKey)
            }
        }

    private fun execute(builder: Request.Builder): JsonObject {
        val newCall = okHttpClient.newCall(builder.build())
        call = newCall
        val (status, text) = try {
            // use closes the response. A missing body reads as "".
            newCall.execute().use { response -> response.code to (response.body?.string() ?: "") }
        } catch (e: IOException) {
            throw SendbirdNetworkException("Request failed: ${request.url}: ${e.message}", e)
        } finally {
            // Cleared in finally, whether the call succeeded or threw, so cancel only ever sees a
            // call still running.
            call = null
        }
        // A body that is not a JSON object, or is malformed, becomes an empty object, so the error
        // check uses its defaults.
        val json = try {
            JsonParser.parseString(text).takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()
        } catch (e: RuntimeException) {
            JsonObject()
        }
        Logger.dev("API ${request.url} -> $status")
        // A 2xx answer flagged error:true still fails, and so does any other status. For example,
        // status 500 with an empty body gives "HTTP 500 for" plus the path, with code 800220.
        if (status !in 200..299 || json.getBooleanOrDefault("error", false)) {
            throw SendbirdException(
                json.getStringOrNull("message") ?: "HTTP $status for ${request.url}",
                json.getIntOrDefault("code", 800220)
            )
        }
        return json
    }
}
