/*
 * Records when device tokens were last deleted and removes the cached token entries keyed by each
 * AuthPushTokenType value, using context.devicePreferences().
 */
package com.sendbird.android.auth.pref

import android.content.Context
import com.sendbird.android.auth.push.AuthPushTokenType

internal class DeviceTokenCachePrefs(context: Context) {
    /**
     * Lazy, so the preferences are opened on first access, not at construction.
     */
    private val preferences by lazy { context.devicePreferences() }

    @Synchronized
    internal fun clearAll() {
        preferences.edit().clear().apply()
    }

    var deviceTokenLastDeletedAt: Long
        get() {
            return preferences.getLong("device_token_last_deleted_at", 0L)
        }
        set(value) {
            preferences.edit().putLong("device_token_last_deleted_at", value).apply()
        }

    @Synchronized
    internal fun removeAllDeviceTokens() {
        with(preferences.edit()) {
            // All removals share one editor and one apply, so every token key is cleared in a
            // single write.
            AuthPushTokenType.values().forEach {
                remove(it.value)
            }
            apply()
        }
    }
}
