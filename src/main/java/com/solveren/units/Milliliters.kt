package com.solveren.units

/**
 * A measurement of fluid volume in milliliters.
 */
@JvmInline
value class Milliliters(val value: Double) : Comparable<Milliliters> {
    /**
     * Double.compareTo orders NaN above every value and -0.0 below 0.0.
     */
    override fun compareTo(other: Milliliters) = value.compareTo(other.value)
}
