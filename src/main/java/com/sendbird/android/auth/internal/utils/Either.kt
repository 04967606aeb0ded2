package com.sendbird.android.auth.internal.utils

/** One of two kinds of value, e.g. a user id with its token (Left) or a session key (Right). */
sealed class Either<out A, out B> {
    fun getLeft(): A? = (this as? Left)?.value

    fun getRight(): B? = (this as? Right)?.value

    data class Left<A>(val value: A) : Either<A, Nothing>()
    data class Right<B>(val value: B) : Either<Nothing, B>()
}
