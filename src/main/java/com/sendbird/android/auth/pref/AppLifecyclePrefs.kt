package com.sendbird.android.auth.pref

import android.content.Context
import android.content.SharedPreferences
import com.sendbird.android.auth.internal.utils.NamedExecutors
import com.sendbird.android.auth.internal.utils.submitOnce

internal object AppLifecyclePrefs : BasePrefs {
    val PREFERENCE_FILE_NAME = "com.sendbird.sdk.messaging.app_lifecycle_preference"

    private var pref: SharedPreferences? = null

    @Synchronized
    override fun getPreferences() = pref

    @Synchronized
    fun init(context: Context): Boolean {
        // Returns true before the preferences exist. Loading runs on an executor, so
        // getPreferences() returns null until that task finishes.
        if (pref != null) return true
        NamedExecutors.submitOnce("alcp_init") {
            // Locks the same monitor as the @Synchronized members, so readers see the assigned
            // value.
            synchronized(AppLifecyclePrefs) {
                pref = context.applicationContext.getSharedPreferences(PREFERENCE_FILE_NAME, Context.MODE_PRIVATE)
            }
        }
        return true
    }

    /**
     * Copies only keys that exist in the source and leaves the source untouched.
     */
    fun migrateFromLocalCachePrefs(localCachePrefs: BasePrefs) {
        localCachePrefs.getString("KEY_CURRENT_APPID")?.let { putString("KEY_CURRENT_APPID", it) }
        localCachePrefs.getBoolean("KEY_SQLCIPHER_ENABLED")
            ?.let { putBoolean("KEY_SQLCIPHER_ENABLED", it) }
        localCachePrefs.getString("KEY_CURRENT_API_HOST")?.let { putString("KEY_CURRENT_API_HOST", it) }
    }
}
