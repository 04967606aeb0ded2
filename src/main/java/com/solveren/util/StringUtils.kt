/*
 * Collects null-tolerant string helpers: blank and integer checks, joining, word capitalizing,
 * padding, trimming with an ellipsis, powers of ten, and hex digests. The MD5 and SHA-256 helpers
 * both go through one private hashing function, which turns the digest into lowercase hex with
 * convertByteArrayToString. The functions share no state besides the serverLocale constant.
 */
package com.solveren.util

import java.math.BigInteger
import java.security.MessageDigest
import java.util.Locale
import kotlin.math.pow
import kotlin.math.roundToInt

val serverLocale: Locale = Locale.US

/**
 * True for null, empty, or whitespace-only input, such as "  ".
 */
fun isEmpty(str: String?): Boolean {
    return str.isNullOrBlank()
}

/**
 * Parses with toIntOrNull, so text beyond the Int range, like "3000000000", gives false.
 */
fun isInteger(string: String?): Boolean {
    return string?.toIntOrNull() != null
}

fun join(delimiter: CharSequence, vararg tokens: String): String {
    return tokens.joinToString(separator = delimiter)
}

fun isEmpty(str: CharSequence?): Boolean {
    return str.isNullOrBlank()
}

fun isInteger(character: Char): Boolean {
    return isInteger(character.toString())
}

fun join(delimiter: CharSequence, tokens: Array<Any?>): String {
    return tokens.joinToString(separator = delimiter)
}

fun join(delimiter: CharSequence, tokens: Iterable<*>): String {
    return tokens.joinToString(separator = delimiter)
}

/**
 * Splits on single spaces, so runs of spaces survive as empty tokens; only each token's first char
 * is uppercased and the rest stay as they are, e.g. "hello  wORLD" becomes "Hello  WORLD".
 */
fun capitalizeWords(value: String?): String? {
    return value?.split(" ")?.joinToString(" ") {
        it.replaceFirstChar { firstChar ->
            firstChar.uppercaseChar()
        }
    }
}

fun computeMD5(input: String): String? {
    return hashWithAlgorithm(input, "MD5")
}

fun computeSHA256(input: String): String? {
    return hashWithAlgorithm(input, "SHA-256")
}

/**
 * Resets, feeds the input's UTF-8 bytes and hex-encodes the digest; any failure, including an
 * unknown algorithm name, is printed and turns into null.
 */
private fun hashWithAlgorithm(input: String, algorithm: String): String? {
    return try {
        with(MessageDigest.getInstance(algorithm)) {
            reset()
            update(input.toByteArray())
            convertByteArrayToString(this.digest())
        }
    } catch (exception: Throwable) {
        exception.printStackTrace()
        null
    }
}

/**
 * BigInteger(1, data) reads the bytes as a positive number, and the zero-padded width of two
 * digits per byte keeps leading zero bytes, e.g. [0x00, 0x0f] gives "000f" rather than "f".
 */
fun convertByteArrayToString(data: ByteArray): String {
    return String.format("%0" + (data.size * 2) + "x", BigInteger(1, data))
}

fun equals(str: String?, compare: String?): Boolean {
    return str == compare
}

/**
 * Input already at or over the desired length comes back unchanged.
 */
fun leftPad(string: String, desiredLength: Int, paddingChar: Char): String {
    return string.padStart(desiredLength, paddingChar)
}

/**
 * A string of only zeroes, like "000", becomes empty.
 */
fun stripLeadingZeroes(string: String): String {
    return string.trimStart('0')
}

/**
 * Trim what is passed in to a string of the give length and if the input given is longer
 * than the length, add an ellipsis to the end.
 */
fun trimAndEllipsize(input: String?, length: Int): String? {
    return when {
        input == null -> null
        // Keeps length - 1 chars and appends one ellipsis char, so the result is exactly length
        // long, e.g. "abcdef" with 4 gives "abc…".
        input.length > length -> "${input.substring(0, length - 1)}\u2026"
        else -> input
    }
}

/**
 * Returns 10 raised to the given places, e.g. 3 gives 1000; zero or negative places give 1.
 */
fun getDecimalDisplacement(numberOfDecimalPlaces: Int): Int {
    var multiplier = 1
    if (numberOfDecimalPlaces > 0) {
        multiplier = 10.0.pow(numberOfDecimalPlaces.toDouble()).toFloat().roundToInt()
    }
    return multiplier
}

/**
 * Each access compiles the regex again and yields a lazy sequence of runs of non-whitespace chars,
 * punctuation included.
 */
val String.spaced: Sequence<String>
    inline get() = "\\S+".toRegex().findAll(this).map { it.value }

/**
 * Matches runs of letters, digits and underscores, so "it's" yields "it" and "s".
 */
val String.words: Sequence<String>
    inline get() = "\\w+".toRegex().findAll(this).map { it.value }
