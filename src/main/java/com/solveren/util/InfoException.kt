package com.solveren.util

/**
 * This class represents an exception that is not caused by an actual problem.
 */
class InfoException : Exception{
    @JvmOverloads
    constructor(message: String, throwable: Throwable? = null) : super(message, throwable)
    /**
     * Falls back to a fixed message when only a cause is given.
     */
    constructor(throwable: Throwable?) : this("Info exception thrown", throwable)
}
