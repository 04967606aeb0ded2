package com.solveren.rewards.progress

import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.sqrt

/**
 * A point relative to the centre of the progress arc's circle, y pointing up.
 */
internal data class Point(val x: Float, val y: Float) {

    /**
     * Angle in radians between this point and [other], seen from the circle's centre.
     */
    fun angle(other: Point): Float = abs(atan2(y, x) - atan2(other.y, other.x))

    companion object {
        /**
         * The point on the upper half of a circle of [radius] at horizontal distance [x] from its
         * centre; x beyond the radius is clamped to it.
         */
        fun pointOnCircle(x: Float, radius: Float): Point {
            val clampedX = x.coerceIn(-radius, radius)
            return Point(clampedX, sqrt(radius * radius - clampedX * clampedX))
        }
    }
}
