package com.solveren.measurement

/**
 * Sealed, so every unit family must be declared in this module.
 */
sealed interface UnitType {
  /**
   * This is the conversion of one base unit to this unit. By convention, the base unit is the
   * object itself.
   *
   * For example, Weight has a base unit of Grams, and the Kilograms unit would have this value set
   * to `1.0 / 1000.0`, because there are 1000 grams in one Kilogram.
   */
  val fromBaseUnit: Double
}
