/*
 * Wraps a fraction, rejecting NaN or anything outside 0..1 when constructed.
 */
package com.solveren.programprogress.ui

@JvmInline
value class AnimationPercentage(val value: Float) {

    init {
        require(value in 0f..1f) { "Animation percentage must be in 0f..1f range" }
    }
}
