/*
 * Names the two ways the treat-day feature can run.
 */
package com.solveren.treatday

enum class TreatDayMode {
  Default,
  Kickstart,
}
