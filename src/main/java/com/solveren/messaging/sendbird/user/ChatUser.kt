/*
 * Holds a chat user's id and token, with nickname and profile allowed to be null.
 */
package com.solveren.messaging.sendbird.user

public data class ChatUser(
    public val id: String,
    public val token: String,
    public val nickname: String?,
    public val profile: String?
)
