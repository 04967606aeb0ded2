package com.sendbird.android.auth.pref

import android.content.Context
import android.content.SharedPreferences

/** Preferences of the local cache; empty until init gives it a context. */
internal object LocalCachePrefs : BasePrefs {
    const val PREFERENCE_FILE_NAME = "com.sendbird.sdk.messaging.local_cache_preference"
    private var pref: SharedPreferences? = null

    @Synchronized
    override fun getPreferences(): SharedPreferences? = pref

    @Synchronized
    fun init(context: Context) {
        if (pref == null) {
            pref = context.applicationContext.getSharedPreferences(PREFERENCE_FILE_NAME, Context.MODE_PRIVATE)
        }
    }
}
