/*
 * Shared read and write helpers over whatever SharedPreferences an implementer returns from
 * getPreferences. When that is null, every read returns null and every write, remove or clear does
 * nothing. Reads check contains first, so an absent key gives null instead of the type's default.
 */
package com.sendbird.android.auth.pref

import android.content.SharedPreferences

internal interface BasePrefs {
    fun getPreferences(): SharedPreferences?

    fun clearAll() {
        logIfRunningInMain()
        getPreferences()?.edit()?.clear()?.apply()
    }

    private fun logIfRunningInMain() {
    }

    fun getBoolean(key: String): Boolean? {
        logIfRunningInMain()
        val pref = getPreferences() ?: return null
        if (!pref.contains(key)) {
            return null
        }
        // The false default is never used because the key is known to exist, so a stored false
        // stays distinct from a missing key.
        return pref.getBoolean(key, false)
    }

    fun getInt(key: String): Int? {
        logIfRunningInMain()
        logIfRunningInMain()
        val pref = getPreferences() ?: return null
        return if (pref.contains(key)) {
            pref.getInt(key, 0)
        } else {
            null
        }
    }

    fun getLong(key: String): Long? {
        logIfRunningInMain()
        val pref = getPreferences() ?: return null
        if (!pref.contains(key)) {
            return null
        }
        return pref.getLong(key, 0)
    }

    fun getString(key: String): String? {
        logIfRunningInMain()
        val pref = getPreferences() ?: return null
        if (!pref.contains(key)) {
            return null
        }
        return pref.getString(key, "")
    }

    fun putBoolean(key: String, value: Boolean) {
        logIfRunningInMain()
        // apply() updates memory at once and writes to disk later, so a following read already
        // sees the value.
        getPreferences()?.edit()?.putBoolean(key, value)?.apply()
    }

    fun putInt(key: String, value: Int) {
        logIfRunningInMain()
        getPreferences()?.edit()?.putInt(key, value)?.apply()
    }

    fun putLong(key: String, value: Long) {
        logIfRunningInMain()
        getPreferences()?.edit()?.putLong(key, value)?.apply()
    }

    fun putString(key: String, value: String) {
        logIfRunningInMain()
        getPreferences()?.edit()?.putString(key, value)?.apply()
    }

    fun remove(key: String) {
        logIfRunningInMain()
        // Edits only when the key exists, so removing a missing key opens no editor.
        val pref = getPreferences() ?: return
        if (pref.contains(key)) {
            pref.edit().remove(key).apply()
        }
    }
}
