/*
 * Arithmetic operators for Measurement values of one unit type, all working on the base-unit
 * amount so that values shown in different units combine without any conversion step. Scalars
 * scale a measurement, two measurements add or subtract, and dividing one by another gives a plain
 * ratio. The Int, Float and Double forms also accept the scalar on the left side, while Long works
 * only on the right.
 */
@file:JvmName("MeasurementOperatorsKt")

package com.solveren.measurement

import kotlin.math.abs

/**
 * Represents a ratio of a quantity of a measurement compared to another.
 */
infix fun <U : UnitType> Measurement<U>.of(other: Measurement<U>): Measurement<PartOfWhole> =
    Measurement(this / other, PartOfWhole.Decimal)

/**
 * Both sides are read in base units, so the ratio does not depend on display units; because the
 * result is a Double, a zero divisor gives infinity or NaN rather than an exception.
 */
operator fun <U : UnitType> Measurement<U>.div(other: Measurement<U>): Double = inBaseUnit / other.inBaseUnit
/**
 * Each scaled result is built by passing the scaled base amount to the single-argument Measurement
 * constructor.
 */
operator fun <U : UnitType> Measurement<U>.div(by: Int): Measurement<U> = Measurement(inBaseUnit / by)
operator fun <U : UnitType> Measurement<U>.div(by: Float): Measurement<U> = Measurement(inBaseUnit / by)
operator fun <U : UnitType> Measurement<U>.div(by: Double): Measurement<U> = Measurement(inBaseUnit / by)
operator fun <U : UnitType> Measurement<U>.times(by: Int): Measurement<U> = Measurement(inBaseUnit * by)
/**
 * Left-hand scalar form so that 2 * m and m * 2 give the same result.
 */
operator fun <U : UnitType> Int.times(by: Measurement<U>): Measurement<U> = Measurement(this * by.inBaseUnit)
operator fun <U : UnitType> Measurement<U>.times(by: Long): Measurement<U> = Measurement(inBaseUnit * by)
operator fun <U : UnitType> Measurement<U>.times(by: Float): Measurement<U> = Measurement(inBaseUnit * by)
operator fun <U : UnitType> Float.times(by: Measurement<U>): Measurement<U> = Measurement(this * by.inBaseUnit)
operator fun <U : UnitType> Measurement<U>.times(by: Double): Measurement<U> = Measurement(inBaseUnit * by)
operator fun <U : UnitType> Double.times(by: Measurement<U>): Measurement<U> = Measurement(this * by.inBaseUnit)
/**
 * The shared U bound keeps a value of one unit type from being added to a value of another.
 */
operator fun <U : UnitType> Measurement<U>.plus(other: Measurement<U>): Measurement<U> = Measurement(inBaseUnit + other.inBaseUnit)
operator fun <U : UnitType> Measurement<U>.minus(other: Measurement<U>): Measurement<U> = Measurement(inBaseUnit - other.inBaseUnit)
/**
 * Keeps the unit type and drops only the sign, for example turning a negative difference from
 * minus into its size.
 */
fun <U : UnitType> Measurement<U>.absolute(): Measurement<U> = Measurement(abs(inBaseUnit))
