/*
 * Sealed dose base pairing a measurement with its display unit; get returns the amount in that
 * unit.
 */
package com.solveren.telehealth

import com.solveren.measurement.Measurement
import com.solveren.measurement.UnitType
import com.solveren.measurement.get

sealed class Dose<out U : UnitType>(
  val amount: Measurement<@UnsafeVariance U>,
  val dosageUnit: U
) {

  fun get(): Double = amount.get(dosageUnit)

}
