/*
 * One concentration unit; values are stored unchanged, factor 1.0.
 */
package com.solveren.measurement

enum class ConcentrationMass(override val fromBaseUnit: Double) : UnitType {
    MilligramsPerDeciliter(fromBaseUnit = 1.0)
}
