/*
 * Holds the result of an operation: either a Success value or a Failure carrying a
 * SendbirdException.
 */
package com.sendbird.android.auth.internal.utils

import com.sendbird.android.exception.SendbirdException

/**
 * Failure extends Response<Nothing>, and the out variance lets it be used for any Response<A>.
 */
internal sealed class Response<out A> {
    class Success<A>(val value: A) : Response<A>() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Success<*>) return false
            if (value != other.value) return false
            return true
        }

        /**
         * A null value hashes to 0, which matches equals treating two null-valued Successes as
         * equal.
         */
        override fun hashCode(): Int {
            return value?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "Response.Success(value: $value)"
        }
    }

    /**
     * fromFallbackApi defaults to false and takes part in equality, so failures that differ only
     * in this flag are not equal.
     */
    class Failure(val e: SendbirdException, val fromFallbackApi: Boolean = false) : Response<Nothing>() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Failure) return false
            if (e != other.e) return false
            if (fromFallbackApi != other.fromFallbackApi) return false
            return true
        }

        override fun hashCode(): Int {
            var result = e.hashCode()
            result = 31 * result + (if (fromFallbackApi) 1 else 0)
            return result
        }

        override fun toString(): String {
            return "Response.Failure(e: $e, fromFallbackApi: $fromFallbackApi)"
        }
    }

    /**
     * Gives the exception for a Failure and null for a Success, so callers can test for an error
     * without a when.
     */
    val failure: SendbirdException? get() = (this as? Failure)?.e
}
