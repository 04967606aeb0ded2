package com.solveren.units

/**
 * A measurement of fluid volume in liters.
 */
@JvmInline
value class Liters(val value: Double) : Comparable<Liters> {
    /**
     * Double.compareTo orders NaN above every value and -0.0 below 0.0.
     */
    override fun compareTo(other: Liters) = value.compareTo(other.value)
}
