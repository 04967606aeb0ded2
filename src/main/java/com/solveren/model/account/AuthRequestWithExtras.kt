package com.solveren.model.account

import com.solveren.common.utils.JsonUtils

/**
 * An [AuthRequest]'s fields plus some "extra" info; its string form is JSON.
 */
data class AuthRequestWithExtras(
    val mode: RequestMode,
    val type: CredentialsType,
    val principal: String,
    val credentials: String,
    val email: String,
    val extras: Extras,
) {
    /**
     * Only accessCode may be null.
     */
    data class Extras (
        val accessCode: String?,
        val versionCode: String,
        val version: String,
        val packageName: String
    )

    /**
     * String templates produce this JSON; the !! throws NullPointerException if toJson returns
     * null.
     */
    override fun toString(): String {
        return JsonUtils.toJson(this)!!
    }
}
