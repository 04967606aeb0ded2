package com.solveren.util

/**
 * Stores a SHA512 hash. Cannot ensure it is actually a SHA512 hash.
 */
@JvmInline
value class Sha512(val value: String) {
    /**
     * Allows destructuring, e.g. val (hex) = hash, to get the raw string.
     */
    operator fun component1(): String = value
}
