/*
 * Volume units scaled from liters as the base: one liter is 1000 milliliters or 4 glasses.
 */
package com.solveren.measurement

enum class Volume(override val fromBaseUnit: Double) : UnitType {
  Liters(1.0),
  Milliliters(1000.0),
  FluidOunces(33.8140227),
  Glasses(4.0);
}
