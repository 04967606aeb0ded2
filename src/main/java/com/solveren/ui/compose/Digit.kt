package com.solveren.ui.compose

data class Digit(
    val digitChar: Char, // char representation of the digit, e.g. "9"
    val fullNumber: Double, // full number whose 'current index digit' is this digit, e.g. 123 (if this digit is the 2nd index)
) {
    /**
     * Only digitChar counts, so Digits with different fullNumber values are equal.
     */
    override fun equals(other: Any?): Boolean = when (val _other = other) {
        is Digit -> digitChar == _other.digitChar
        else -> super.equals(other)
    }

    /**
     * Hashes only digitChar to match equals.
     */
    override fun hashCode(): Int {
        return digitChar.hashCode()
    }
}
