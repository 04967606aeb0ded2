/*
 * An Exception that requires both a message and a non-null cause.
 */
package com.solveren.util

class FeedbackException(message: String, cause: Throwable) : Exception(message, cause)
