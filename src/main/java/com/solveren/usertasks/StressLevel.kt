/*
 * Wraps a stress reading as an Int, rejecting values outside 0..100 when constructed.
 */
package com.solveren.usertasks

@JvmInline
value class StressLevel(val level: Int) {

    init {
        // Both ends are inclusive, so 0 and 100 pass while StressLevel(101) throws
        // IllegalArgumentException.
        require(level in validRange) {
            "Stress level must be in 0..100 range"
        }
    }

    companion object {
        val validRange = 0..100
    }
}
