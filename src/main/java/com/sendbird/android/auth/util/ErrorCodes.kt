package com.sendbird.android.auth.util

/** Session key or token expired or invalid: the session is refreshed and the call retried. */
internal fun Int.isSessionRelatedError(): Boolean =
    this == 400302 || this == 400309 || this == 400310

/** Errors after which the cached user is no longer valid and is not handed back. */
internal fun Int.isClearUserDataErrorCode(): Boolean =
    this == 400300 || this == 400301 || this == 400310 || this == 400302

/** Failures after which a websocket command is sent again over the REST API. */
internal val autoResendableErrorCodes: Set<Int> = setOf(800101, 800120, 800180, 800200)
