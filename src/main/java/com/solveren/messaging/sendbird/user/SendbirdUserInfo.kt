/*
 * Adapts an id, an optional name and an optional profile URL to the Sendbird UI kit UserInfo
 * interface.
 */
package com.solveren.messaging.sendbird.user

import com.sendbird.uikit.interfaces.UserInfo

data class SendbirdUserInfo(
    val id: String,
    val username: String?,
    val profile: String?,
) : UserInfo {
    override fun getNickname(): String? = username

    override fun getProfileUrl(): String? = profile

    override fun getUserId(): String = id
}
