package com.solveren.service.hardwaresensor

import com.solveren.service.system.SystemClockService
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.math.abs

@Singleton
class SensorEventTimeService @Inject constructor(
  private val systemClockService: SystemClockService) {

  /** Sensor event times may be based on different clocks. Of the raw time and the time offset by
   * the elapsed-realtime clock and by the uptime clock, the candidate closest to the current
   * wall-clock time is taken as the epoch time.
   */
  fun convertSensorEventTimeToEpochTime(sensorEventTimeInMillis: Long): Long {
    val currentTimeMillis = systemClockService.currentTimeMillis()
    val elapsedRealtimeMillis = systemClockService.elapsedRealtimeMillis()
    val uptimeMillis = systemClockService.uptimeMillis()
    // Example: the current time is 10_000_000, elapsed is 4_000, uptime is 3_000 and the sensor
    // time is 3_900. The candidates 3_900, 9_999_900 and 10_000_900 lie 9_996_100, 100 and 900
    // away, so the elapsed-based one wins. On a tie the earlier candidate wins. The list is never
    // empty, so !! cannot fail.
    return listOf(sensorEventTimeInMillis,
      currentTimeMillis + sensorEventTimeInMillis -
        elapsedRealtimeMillis,
      currentTimeMillis + sensorEventTimeInMillis -
        uptimeMillis
    ).minByOrNull { envelopeTime ->
      abs(envelopeTime - currentTimeMillis)
    }!!
  }
}
