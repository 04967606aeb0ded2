package com.sendbird.android.auth.user

import com.sendbird.android.auth.LoginInfo

/** Keeps the last login so that a restart can show the cached user before connecting. */
internal interface UserCacheDelegate {
    fun saveLoginInfo(loginInfo: LoginInfo)

    /** Restores the cached user as the current one; false when nothing is cached. */
    fun setUserInfoFromCache(): Boolean
}
