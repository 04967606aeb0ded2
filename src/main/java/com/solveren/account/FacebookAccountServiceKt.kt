/*
 * Flattens a Graph request error into analytics properties tagged with an unknownError status.
 */
@file:JvmName("FacebookAccountServiceKt")

package com.solveren.account

import com.facebook.FacebookRequestError

internal fun FacebookRequestError.asProperties() = mapOf(
    "status" to "unknownError",
    "errorType" to errorType,
    "errorMessage" to errorMessage
)
