package com.solveren.units

/**
 * A measurement of fluid volume in fluid ounces.
 */
@JvmInline
value class FluidOunces(val value: Double) : Comparable<FluidOunces> {
    /**
     * Double.compareTo orders NaN above every value and -0.0 below 0.0.
     */
    override fun compareTo(other: FluidOunces) = value.compareTo(other.value)
}
