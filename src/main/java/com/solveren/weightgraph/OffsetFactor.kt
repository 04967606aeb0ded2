package com.solveren.weightgraph

/**
 * @param factor Sign of the offset direction.
 * [OFFSET_UP]: offset up
 * [OFFSET_DOWN]: offset down
 */
enum class OffsetFactor(val factor: Int) {
    /**
     * The two values have opposite signs, so switching direction only flips the offset's sign.
     */
    OFFSET_UP(-1), OFFSET_DOWN(1)
}
