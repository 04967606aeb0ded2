/*
 * Lists the stat kinds, each with the wire string that its Gson @SerializedName also uses, a
 * config category that defaults to DEFAULT, and an external flag that only NOTIFICATION_STATS sets
 * to true.
 */
package com.sendbird.android.auth.stat

import com.google.gson.annotations.SerializedName

enum class StatType(
    /** @suppress */
    val value: String,

    /** @suppress */
    val statConfigType: StatConfigType = StatConfigType.DEFAULT,

    /** @suppress */
    val isExternal: Boolean = false,
) {
    /**
     * API results.
     *
     * @suppress
     */
    @SerializedName("api:result")
    API_RESULT("api:result"),

    /**
     * WebSocket connect.
     *
     * @suppress
     */
    @SerializedName("ws:connect")
    WS_CONNECT("ws:connect"),

    /**
     * Feature: cache used.
     *
     * @suppress
     */
    @SerializedName("feature:local_cache")
    FEATURE_LOCAL_CACHE("feature:local_cache", statConfigType = StatConfigType.DAILY),

    /**
     * Feature: cache event used.
     *
     * @suppress
     */
    @SerializedName("feature:local_cache_event")
    FEATURE_LOCAL_CACHE_EVENT("feature:local_cache_event"),

    /**
     * Notification stats.
     *
     * @suppress
     */
    @SerializedName("noti:stats")
    NOTIFICATION_STATS("noti:stats", StatConfigType.NOTIFICATION, true),
    /**
     * The semicolon ends the constant list so that the companion object can follow.
     */
    ;

    companion object {
        /**
         * Matches the wire string without regard to case, so "WS:Connect" yields WS_CONNECT, while
         * null or an unknown string yields null.
         */
        fun from(value: String?): StatType? {
            return values().firstOrNull { it.value.equals(value, true) }
        }
    }
}
