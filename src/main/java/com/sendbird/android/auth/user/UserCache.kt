package com.sendbird.android.auth.user

import android.content.Context
import com.google.gson.JsonParser
import com.sendbird.android.auth.LoginInfo
import com.sendbird.android.auth.SendbirdAuthContext

/**
 * Applies each login to the context (current user, connection settings, app info) and, with the
 * local cache on, keeps its JSON so that a later start can show the user before connecting.
 */
internal class UserCache(private val context: SendbirdAuthContext) : UserCacheDelegate {
    private val preferences by lazy {
        context.applicationContext.getSharedPreferences("com.sendbird.sdk.auth.user_cache", Context.MODE_PRIVATE)
    }

    override fun saveLoginInfo(loginInfo: LoginInfo) {
        context.currentUser = loginInfo.user
        context.connectionConfig = loginInfo.connectionConfig
        context.appInfo = loginInfo.appInfo
        loginInfo.eKey?.let { context.eKey = it }
        if (context.useLocalCache) {
            preferences.edit().putString(KEY_LOGIN, loginInfo.json.toString()).apply()
        }
    }

    override fun setUserInfoFromCache(): Boolean {
        val stored = preferences.getString(KEY_LOGIN, null) ?: return false
        val json = runCatching { JsonParser.parseString(stored).asJsonObject }.getOrNull() ?: return false
        context.currentUser = LoginInfo(context, json).user
        return true
    }

    private companion object {
        const val KEY_LOGIN = "login_info"
    }
}
