/*
 * Pressure units, with millimeters of mercury as the only base unit.
 */
package com.solveren.measurement

enum class Pressure(override val fromBaseUnit: Double) : UnitType {
  MillimetersOfMercury(1.0)
}
