package com.solveren.util

const val FEET_MARK = "'"
const val INCH_MARK = "\""

/**
 * A somewhat working way to check if text is a number.
 *
 * This check seems to fail if "." is part of the text.
 */
fun CharSequence.isInteger(): Boolean {
    // Empty text is not an integer, and anything toInt rejects, decimals included, returns false.
    if (isEmpty()) return false
    return try {
        toString().toInt()
        true
    } catch (e: Exception) {
        false
    }
}
