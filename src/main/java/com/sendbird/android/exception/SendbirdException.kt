package com.sendbird.android.exception

/**
 * An error of the chat SDK, with Sendbird's numeric error code (0 when none applies).
 */
open class SendbirdException @JvmOverloads constructor(
    message: String?,
    val code: Int = 0,
    cause: Throwable? = null
) : Exception(message, cause) {
    constructor(cause: Throwable, code: Int = 0) : this(cause.message, code, cause)

    override fun toString(): String = "SendbirdException{code=$code, message=$message}"
}

/** The connection attempt was cancelled: by disconnect(), or by moving to the background. */
class SendbirdConnectionCanceledException(message: String?) : SendbirdException(message, 800102)

/** The websocket closed while a connection was expected. */
class SendbirdConnectionClosedException(message: String?) : SendbirdException(message, 800200)

/** The websocket failed even after the fallback DNS was tried. */
class SendbirdConnectionClosedAfterDnsException(message: String?) : SendbirdException(message, 800221)

/** The call needs a connection and there is none. */
class SendbirdConnectionRequiredException(message: String?) : SendbirdException(message, 800101)

/** The session token was revoked. */
class SendbirdSessionRevokedException(message: String?) : SendbirdException(message, 400310)

/** No answer came from the server in time, or the wait was cut off. */
class SendbirdAckTimeoutException(message: String?) : SendbirdException(message, 800180)

/** The network failed under a request or the websocket. */
class SendbirdNetworkException(message: String?, cause: Throwable? = null) : SendbirdException(message, 800120, cause)
