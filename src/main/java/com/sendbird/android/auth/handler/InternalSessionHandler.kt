package com.sendbird.android.auth.handler

import com.sendbird.android.exception.SendbirdException

/** The SDK's own side of session refresh: close, error, or refreshed. */
internal interface InternalSessionHandler {
    /** The session is over; the SDK logs out, then runs disconnectHandler. */
    fun onSessionClosed(disconnectHandler: () -> Unit)

    fun onSessionError(e: SendbirdException)

    fun onSessionRefreshed()
}
