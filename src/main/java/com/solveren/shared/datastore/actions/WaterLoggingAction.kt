/*
 * Holds a water entry, an amount in liters, as an Action built with TYPE_NAME, the date and the
 * insert time; no timestamp is kept.
 */
package com.solveren.shared.datastore.actions

import com.solveren.shared.datastore.Action
import java.time.LocalDate
import java.time.ZonedDateTime

class WaterLoggingAction(
  date: LocalDate?,
  var amountDrankInLiters: Double,
  insertTime: ZonedDateTime?,
) : Action(
  TYPE_NAME,
  date,
  insertTime,
) {
  // Empty constructor for deserialization
  private constructor() : this(null, 0.0, null)

  companion object {
    const val TYPE_NAME = "WATER_LOGGING"
  }
}
