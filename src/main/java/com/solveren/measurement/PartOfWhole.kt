/*
 * Ratio units with Decimal as the base, so 0.25 becomes 25 as Percentage.
 */
package com.solveren.measurement

enum class PartOfWhole(override val fromBaseUnit: Double) : UnitType {
  Decimal(1.0),
  Percentage(100.0)
}
