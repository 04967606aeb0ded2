/*
 * Parses notification settings from a JSON object, using false, an empty map, null and zero as
 * defaults for missing fields. When the feature is enabled, it also writes a flag to the local
 * cache preferences as a side effect of construction.
 */
package com.sendbird.android

import com.google.gson.JsonObject
import com.sendbird.android.auth.internal.utils.getBooleanOrDefault
import com.sendbird.android.auth.internal.utils.getJsonObjectOrDefault
import com.sendbird.android.auth.internal.utils.getLongOrDefault
import com.sendbird.android.auth.internal.utils.getStringOrNull
import com.sendbird.android.auth.internal.utils.toStringMap
import com.sendbird.android.auth.pref.LocalCachePrefs

internal class NotificationInfo(
  json: JsonObject
) {
  val isEnabled: Boolean
  private val feedChannels: Map<String, String>
  val templateListToken: String?
  val settingsUpdatedAt: Long

  init {
    isEnabled = json.getBooleanOrDefault("enabled", false)
    // A missing feed_channels object becomes an empty map, not null.
    feedChannels = json.getJsonObjectOrDefault("feed_channels", JsonObject()).toStringMap()
    templateListToken = json.getStringOrNull("template_list_token")
    settingsUpdatedAt = json.getLongOrDefault("settings_updated_at", 0L)

    // The flag is only ever set to true here, so a disabled payload leaves an earlier true in
    // place.
    if (isEnabled) {
      LocalCachePrefs.putBoolean("KEY_CHANGELOG_INCLUDE_CHAT_NOTIFICATIONS", true)
    }
  }

  override fun toString(): String =
    """NotificationInfo(isEnabled=$isEnabled, feedChannels=$feedChannels, templateListToken=$templateListToken, settingsUpdatedAt=$settingsUpdatedAt)"""
}
