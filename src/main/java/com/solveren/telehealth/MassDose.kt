/*
 * Represents a dose measured in mass, defaulting to milligrams. Construction throws
 * IllegalArgumentException for any unit other than micrograms, milligrams or grams.
 */
package com.solveren.telehealth

import com.solveren.measurement.Mass
import com.solveren.measurement.Measurement

class MassDose(
  amount: Double,
  dosageUnit: Mass = Mass.Milligrams,
) : Dose<Mass>(Measurement(amount, dosageUnit), dosageUnit) {
  /**
   * Runs after the Dose constructor has already received the measurement, so a rejected unit fails
   * the object's creation instead of being stored.
   */
  init {
    require(supportedUnits.contains(dosageUnit)) { "DosageUnit is not supported" }
  }

  companion object {
    private val supportedUnits = listOf(Mass.Micrograms, Mass.Milligrams, Mass.Grams)
  }
}
