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
        // Loading runs on an executor; init waits for it, so the preferences exist once it returns
        // true. It holds this object's monitor meanwhile, so the task must not lock it too, and
        // get() makes the assigned value visible here.
        if (pref != null) return true
        NamedExecutors.submitOnce("alcp_init") {
            pref = context.applicationContext.getSharedPreferences(PREFERENCE_FILE_NAME, Context.MODE_PRIVATE)
        }.get()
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
