/*
 * An Error with a message and an optional cause; the constructor that takes only a throwable uses
 * a fixed message.
 */
package com.solveren.util

class DebugError(message: String, throwable: Throwable?) : Error(message, throwable) {
    constructor(message: String) : this(message, null)
    constructor(throwable: Throwable) : this("Rethrowing in debug mode", throwable)
}
