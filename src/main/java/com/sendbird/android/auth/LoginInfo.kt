/*
 * Builds the login state from one JSON object: the user, keys, connection config, app info,
 * services and per-type stat configs are all derived from it at construction. Equality and hashing
 * use only the context and the raw JSON. Two instances built from equal payloads with the same
 * context are therefore equal, whatever their derived fields hold.
 */
package com.sendbird.android.auth

import com.google.gson.JsonObject
import com.sendbird.android.auth.constant.Service
import com.sendbird.android.auth.internal.utils.getAsStringList
import com.sendbird.android.auth.internal.utils.getJsonObjectOrNull
import com.sendbird.android.auth.internal.utils.getLongOrDefault
import com.sendbird.android.auth.internal.utils.getStringOrNull
import com.sendbird.android.auth.internal.utils.toJsonObjectOrDefault
import com.sendbird.android.auth.network.connection.ConnectionConfig
import com.sendbird.android.auth.stat.StatConfig
import com.sendbird.android.auth.user.AuthUser

internal class LoginInfo(
  private val context: SendbirdAuthContext,
  val json: JsonObject
) {
  val user: AuthUser = AuthUser(context, json)
  val sessionKey: String? = json.getStringOrNull("key")
  val eKey: String? = json.getStringOrNull("ekey")
  val newKey: String? = json.getStringOrNull("new_key")
  val connectionConfig = ConnectionConfig(json)
  val appInfo = AuthAppInfo(json)
  val deviceTokenLastDeletedAt: Long = json.getLongOrDefault("device_token_last_deleted_at", 0L)
  /**
   * Strings for which Service.from returns null are dropped, so unknown service names are skipped
   * rather than failing.
   */
  val services: List<Service> = json.getAsStringList("services", emptyList())
    .mapNotNull { Service.from(it) }
  val statConfigs: Map<String, StatConfig> =
    json.getJsonObjectOrNull("log_publish_config")?.entrySet()?.associate { (type, gson) ->
      type to StatConfig(gson.toJsonObjectOrDefault(JsonObject()))
    } ?: emptyMap()

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is LoginInfo) return false

    if (context != other.context) return false
    if (json != other.json) return false

    return true
  }

  override fun hashCode(): Int {
    var result = context.hashCode()
    result = 31 * result + json.hashCode()
    return result
  }

  override fun toString(): String =
      "LoginInfo(context=$context, json=$json)"
}
