/*
 * Turns a current day into fourteen days; for 3, days 1-2 are finished and day 3 is current.
 */
@file:JvmName("KickstartProgressKt")

package com.solveren.kickstart.progress

fun Int.toProgressDays(): List<ProgressDay> {
  var counter = 0
  return List(14) { counter++ }.map {
    ProgressDay(
      day = it + 1,
      isCurrent = this == it + 1,
      isFinished = (this > it + 1),
    )
  }
}
