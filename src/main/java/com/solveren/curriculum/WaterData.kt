/*
 * Holds logged water intake and the daily target, both in liters.
 */
package com.solveren.curriculum

import com.solveren.units.Liters

data class WaterData(
  val loggedLiters: Liters,
  val targetLiters: Liters,
)
