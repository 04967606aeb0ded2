/*
 * Lists the two answers: activate a treat day for yesterday, or decline.
 */
package com.solveren.treatday.retroactive

enum class RetroactiveTreatDayCtaAction {
  ActivateTreatDayForYesterday,
  NoThanks,
}
