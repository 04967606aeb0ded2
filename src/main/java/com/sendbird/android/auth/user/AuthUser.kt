/*
 * Holds a user's id, nickname and profile URL. The JSON constructor turns each missing field into
 * an empty string, and toString leaves out the profile URL.
 */
package com.sendbird.android.auth.user

import com.google.gson.JsonObject
import com.sendbird.android.auth.SendbirdAuthContext
import com.sendbird.android.auth.internal.utils.getStringOrNull

/** The logged-in user, as the LOGI event describes it. */
class AuthUser internal constructor(
    val userId: String,
    val nickname: String,
    val profileUrl: String,
) {
    internal constructor(context: SendbirdAuthContext, json: JsonObject) : this(
        json.getStringOrNull("user_id") ?: "",
        json.getStringOrNull("nickname") ?: "",
        json.getStringOrNull("profile_url") ?: "",
    )

    override fun toString(): String = "AuthUser(userId=$userId, nickname=$nickname)"
}
