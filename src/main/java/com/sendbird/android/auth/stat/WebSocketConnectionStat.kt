/*
 * Records one WebSocket connection attempt as a WS_CONNECT stat: the host, whether it succeeded,
 * the open latency, and an optional logi latency, error code and description. toJson nests these
 * under "data" in the object built by the parent, and it uses snake_case keys that differ from the
 * @SerializedName names, so Gson serialization and toJson give different key sets. equals and
 * hashCode cover all six fields.
 */
package com.sendbird.android.auth.stat

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.sendbird.android.auth.internal.utils.addIfNonNull

class WebSocketConnectionStat(
    @SerializedName("hostUrl") private val hostUrl: String,

    @SerializedName("isSucceeded") private val isSucceeded: Boolean,

    @SerializedName("latency") private val webSocketOpenedLatency: Long,

    @SerializedName("logi_latency") private val logiReceivedLatency: Long?,

    @SerializedName("errorCode") private val errorCode: Int?,

    @SerializedName("errorDescription") private val errorDescription: String?,
) : DefaultStat(StatType.WS_CONNECT) {

    /**
     * Compares only the six fields declared here; any state held by DefaultStat is not checked.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WebSocketConnectionStat) return false

        if (hostUrl != other.hostUrl) return false
        if (isSucceeded != other.isSucceeded) return false
        if (webSocketOpenedLatency != other.webSocketOpenedLatency) return false
        if (logiReceivedLatency != other.logiReceivedLatency) return false
        if (errorCode != other.errorCode) return false
        if (errorDescription != other.errorDescription) return false

        return true
    }

    override fun hashCode(): Int {
        var result = hostUrl.hashCode()
        // The Boolean adds 1 or 0, and each nullable field below adds 0 when it is null, so absent
        // values still hash the same way.
        result = 31 * result + if (isSucceeded) 1 else 0
        result = 31 * result + webSocketOpenedLatency.hashCode()
        result = 31 * result + (logiReceivedLatency?.hashCode() ?: 0)
        result = 31 * result + (errorCode?.hashCode() ?: 0)
        result = 31 * result + (errorDescription?.hashCode() ?: 0)
        return result
    }

    override fun toJson(): JsonObject {
        val json = JsonObject().apply {
            addProperty("host_url", hostUrl)
            addProperty("success", isSucceeded)
            addProperty("latency", webSocketOpenedLatency)
            // The three nullable fields go through addIfNonNull, unlike the required fields above,
            // which addProperty always writes.
            addIfNonNull("logi_latency", logiReceivedLatency)
            addIfNonNull("error_code", errorCode)
            addIfNonNull("error_description", errorDescription)
        }
        // The parent's JSON is built first and this payload is attached as "data", for example
        // {..., "data": {"host_url": h, "success": true, "latency": 120}}.
        return super.toJson().apply {
            add("data", json)
        }
    }

    override fun toString(): String {
        return "WebSocketConnectionStat(hostUrl=$hostUrl, isSucceeded=$isSucceeded, " +
                "webSocketOpenedLatency=$webSocketOpenedLatency, logiReceivedLatency=$logiReceivedLatency, " +
                "errorCode=$errorCode, errorDescription=$errorDescription)"
    }
}
