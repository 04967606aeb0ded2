/*
 * Wraps the underlying throwable as its cause and carries the structured AuthError.
 */
package com.solveren.account

class AuthException(
    throwable: Throwable,
    val error: AuthError,
) : Exception(throwable)
