package com.sendbird.android.auth.network.session

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sendbird.android.auth.pref.BasePrefs

/**
 * The session key of each user, kept in the app's private preferences as SessionKeyInfo's JSON.
 */
internal class SessionKeyPrefs(private val context: Context) : BasePrefs {
    override fun getPreferences(): SharedPreferences? =
        context.getSharedPreferences("com.sendbird.auth.session_key", Context.MODE_PRIVATE)

    fun saveSessionKey(userId: String, sessionKeyInfo: SessionKeyInfo) {
        putString(userId, sessionKeyInfo.toJson().toString())
    }

    /** The stored key of the user, or null when none is stored or it does not parse. */
    fun decryptedSessionKey(userId: String): SessionKeyInfo? {
        val stored = getString(userId) ?: return null
        return try {
            val json = JsonParser.parseString(stored)
            if (json is JsonObject) SessionKeyInfo.fromJson(json) else null
        } catch (e: RuntimeException) {
            null
        }
    }

    fun removeSessionKey(userId: String) {
        remove(userId)
    }
}
