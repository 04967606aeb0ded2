/*
 * Hashes the string's default-charset bytes with MD5 or SHA-512 into lowercase hex, zero-padded to
 * twice the digest length (32 characters for MD5).
 */
package com.solveren.util

import java.math.BigInteger
import java.security.MessageDigest

private fun String.hash(algorithm: String): String =
        MessageDigest.getInstance(algorithm).let { md -> BigInteger(1, md.digest(toByteArray())).toString(16).padStart(md.digestLength * 2, '0') }
fun String.md5() = this.hash("MD5")
fun String.sha512() = this.hash("SHA-512")
