@file:JvmName("MeasurementKt")

package com.solveren.measurement

/**
 * Infix constructor method accepting `Int`, `Float`, or `Double` concrete values of
 * unit types extending `UnitType`.
 *
 * 1.of(Centimeters) // 0.01
 * 1f.of(Centimeters) // 0.01
 * 1.0.of(Centimeters) // 0.01
 */
infix fun <U : UnitType> Int.of(unit: U): Measurement<U> {
    return Measurement(this.toDouble(), unit)
}

/**
 * Infix constructor method accepting `Int`, `Float`, or `Double` concrete values of
 * unit types extending `UnitType`.
 *
 * 1.of(Centimeters) // 0.01
 * 1f.of(Centimeters) // 0.01
 * 1.0.of(Centimeters) // 0.01
 */
infix fun <U : UnitType> Float.of(unit: U): Measurement<U> {
    // The Float widens exactly, so 0.1f keeps its float error rather than becoming 0.1.
    return Measurement(this.toDouble(), unit)
}

/**
 * Infix constructor method accepting `Int`, `Float`, or `Double` concrete values of
 * unit types extending `UnitType`.
 *
 * 1.of(Centimeters) // 0.01
 * 1f.of(Centimeters) // 0.01
 * 1.0.of(Centimeters) // 0.01
 */
infix fun <U : UnitType> Double.of(unit: U): Measurement<U> {
    return Measurement(this, unit)
}

/**
 * Extracts this measurement as a number in the target unit.
 */
operator fun <U : UnitType> Measurement<U>.get(inUnit: U): Double {
    // Multiplies by the factor the constructor divided by, so reading in the creation unit returns
    // the input up to rounding: 3 feet is stored as about 0.9144 and reads back as 3.0.
    return this.inBaseUnit * inUnit.fromBaseUnit
}
