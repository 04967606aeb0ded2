/*
 * Unchecked Error that wraps a cause, defaulting to a fixed rethrow message.
 */
package com.solveren.model.exception

class DebugError @JvmOverloads constructor(message: String, cause: Throwable? = null) : Error(message, cause) {
    constructor(cause: Throwable) : this("Rethrowing in debug mode", cause)
}
