package com.solveren.measurement

/**
 * A measurement of quantity that can be represented in specific units such as mass: 5 Pounds or volume: 2 Liters.
 * The specific units are represented by some `UnitType` subtype, e.g. `Length`, `Mass`, `PartOfWhole`, `Energy`,
 * `Volume`, `Pressure`, `ConcentrationMass`, `Frequency`.
 * All instances store their values in a common base unit, and as such can even be compared using `compareTo` when their unit types match.
 * The unit type parameter makes it hard to accidentally intermingle e.g. blood glucose `ConcentrationMass` measurements
 * with body `Mass` measurements at compile time.
 * Accessors to read measurements in specific units can be found in `MeasurementAccessors`.
 *
 * There is also a family of construction helper functions for this type, a subset of which is `of`:
 * 1000.of(Grams) // 1000 Grams
 *
 * @property inBaseUnit The value of this measurement in the base unit of its measurement type.
 */
@JvmInline
value class Measurement<U : UnitType> constructor(internal val inBaseUnit: Double) : Comparable<Measurement<U>> {

    /**
     * Creates a measurement from a value given in [unit].
     */
    constructor(value: Double, unit: U) : this(value / unit.fromBaseUnit)
    constructor(value: Int, unit: U) : this(value.toDouble(), unit)
    constructor(value: Long, unit: U) : this(value.toDouble(), unit)
    constructor(value: Float, unit: U) : this(value.toDouble(), unit)

    /**
     * Compares the base unit values of both measurements.
     */
    override fun compareTo(other: Measurement<U>): Int {
        // Both sides are already in the same base unit, so no conversion is needed: 1 kilogram and
        // 1000 grams compare equal. Double.compareTo ranks NaN above every value and -0.0 below
        // 0.0, unlike the < and == operators.
        return inBaseUnit.compareTo(other.inBaseUnit)
    }
}
