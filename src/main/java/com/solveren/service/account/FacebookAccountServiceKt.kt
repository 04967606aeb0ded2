/*
 * Turns a Facebook request error into analytics properties tagged "unknownError", with an empty
 * string for any missing type or message.
 */
@file:JvmName("FacebookAccountServiceKt")

package com.solveren.service.account

import com.facebook.FacebookRequestError

internal fun FacebookRequestError.asProperties(): Map<String, String> {
    return mapOf(
        "status" to "unknownError",
        "errorType" to this.errorType.orEmpty(),
        "errorMessage" to this.errorMessage.orEmpty()
    )
}
