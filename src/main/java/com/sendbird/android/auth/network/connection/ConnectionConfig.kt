package com.sendbird.android.auth.network.connection

import com.google.gson.JsonObject
import com.sendbird.android.auth.internal.utils.getIntOrDefault
import com.sendbird.android.auth.internal.utils.getJsonObjectOrNull
import com.sendbird.android.auth.internal.utils.getLongOrDefault

/**
 * Connection settings from the LOGI event, in seconds there: ping interval, pong timeout, how
 * long the socket stays up in the background (bc_duration), and the reconnect back-off
 * ("reconnect": interval, max_interval, mul, retry_cnt; retry_cnt -1 means no limit). The
 * defaults apply before the first login.
 */
class ConnectionConfig internal constructor(
    val pingInterval: Long = 15_000L,
    val pongTimeout: Long = 5_000L,
    /** Milliseconds. */
    val bcDuration: Long = 0L,
    private val reconnectIntervalMs: Long = 3_000L,
    private val maxReconnectIntervalMs: Long = 20_000L,
    private val multiplier: Int = 2,
    val maxRetryCount: Int = -1,
) {
    internal constructor(json: JsonObject) : this(
        pingInterval = json.getLongOrDefault("ping_interval", 15L) * 1000L,
        pongTimeout = json.getLongOrDefault("pong_timeout", 5L) * 1000L,
        bcDuration = json.getLongOrDefault("bc_duration", 0L) * 1000L,
        reconnectIntervalMs = (json.getJsonObjectOrNull("reconnect")?.getLongOrDefault("interval", 3L) ?: 3L) * 1000L,
        maxReconnectIntervalMs = (json.getJsonObjectOrNull("reconnect")?.getLongOrDefault("max_interval", 20L) ?: 20L) * 1000L,
        multiplier = json.getJsonObjectOrNull("reconnect")?.getIntOrDefault("mul", 2) ?: 2,
        maxRetryCount = json.getJsonObjectOrNull("reconnect")?.getIntOrDefault("retry_cnt", -1) ?: -1,
    )

    /** After n failed attempts the next waits interval * mul^n, at most max_interval. */
    fun getRetryDelayMillis(retryCount: Int): Float {
        var delay = reconnectIntervalMs.toDouble()
        repeat(maxOf(retryCount, 0)) { delay *= multiplier }
        return minOf(delay, maxReconnectIntervalMs.toDouble()).toFloat()
    }
}
