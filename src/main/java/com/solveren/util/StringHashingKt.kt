/*
 * Hashes a string's UTF-8 bytes into lowercase hex.
 */
package com.solveren.util

import java.math.BigInteger
import java.security.MessageDigest

val String.md5: Md5
    get() = Md5(hash("MD5", 32))

val String.sha256: Sha256
    get() = Sha256(hash("SHA-256", 64))

val String.sha512: Sha512
    get() = Sha512(hash("SHA-512", 128))

private fun String.hash(algorithm: String, length: Int): String {
    val digester = MessageDigest.getInstance(algorithm)
    // Hex of a positive BigInteger drops leading zeros, so padding restores the full width, e.g.
    // 64 chars for SHA-256.
    return BigInteger(1, digester.digest(toByteArray()))
        .toString(16)
        .padStart(length, '0')
}
