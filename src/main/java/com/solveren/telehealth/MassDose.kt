package com.solveren.telehealth

import com.solveren.measurement.Mass

class MassDose(
  amount: Double,
  dosageUnit: Mass = Mass.Milligrams,
) : Dose<Mass>(amount, dosageUnit) {
  init {
    // Only micrograms, milligrams and grams pass; any other unit throws IllegalArgumentException.
    require(supportedUnits.contains(dosageUnit)) { "DosageUnit is not supported" }
  }

  companion object {
    private val supportedUnits = listOf(Mass.Micrograms, Mass.Milligrams, Mass.Grams)
  }
}
