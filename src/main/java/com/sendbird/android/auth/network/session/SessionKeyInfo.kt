/*
 * Pairs a session key with its services and converts both to and from a JSON object in which the
 * services are one comma-joined string.
 */
package com.sendbird.android.auth.network.session

import com.google.gson.JsonObject
import com.sendbird.android.auth.constant.Service
import com.sendbird.android.auth.internal.utils.getStringOrNull

internal class SessionKeyInfo(
    val sessionKey: String,
    val services: List<Service>,
) {
    companion object {
        fun fromJson(json: JsonObject): SessionKeyInfo? {
            val sessionKey = json.getStringOrNull("session_key")
            val services = json.getStringOrNull("services")?.let { services ->
                services.split(",").mapNotNull {
                    Service.from(it)
                }
            }
            // A missing field on either side yields null rather than a partial object.
            return if (sessionKey == null || services == null) {
                null
            } else {
                SessionKeyInfo(
                    sessionKey,
                    services,
                )
            }
        }
    }

    fun toJson(): JsonObject {
        return JsonObject().apply {
            addProperty("session_key", sessionKey)
            addProperty("services", services.joinToString(",") { it.value })
        }
    }
}
