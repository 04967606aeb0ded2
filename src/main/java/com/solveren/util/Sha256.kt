package com.solveren.util

/**
 * Stores a SHA256 hash. Cannot ensure it is actually a SHA256 hash.
 */
@JvmInline
value class Sha256(val value: String) {
    /**
     * Allows destructuring, e.g. val (hex) = hash, to get the raw string.
     */
    operator fun component1(): String = value
}
