package com.solveren.service.hardwaresensor

import com.solveren.devices.steps.data.SensorConfig
import com.solveren.devices.steps.data.asProperties
import com.solveren.di.StepCountSensorManager
import com.solveren.service.pedometer.PedometerEventsService
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.time.LocalDateTime
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class StepCountSensor @Inject constructor(
  @StepCountSensorManager private val sensorManager: RxSensorManager,
  private val pedometerEventsService: PedometerEventsService
) {

  data class StepsSinceReboot(val steps: Int, val timestamp: LocalDateTime)

  /**
   * Each event is logged before it is passed on, and concatMap keeps the order. A failed log ends
   * the stream with an error. Each subscriber runs its own logging.
   */
  private val stepsSinceReboot =
      sensorManager.sensorEvents()
        .concatMap { sensorEvent ->
          pedometerEventsService.log("StepCounterEvent",
              sensorEvent.asProperties())
              .andThen(Observable.just(sensorEvent))
        }
        .map { it.toStepsSinceLastReboot() }

  fun flush() = sensorManager.flush()

  fun isSupported() = sensorManager.isSupported()

  /**
   * A false registration is still logged and passed on, not failed.
   */
  fun register(config: SensorConfig): Single<Boolean> =
      sensorManager.register(config).flatMap { registered ->
        pedometerEventsService.log("StepCounterRegister", registered.toString(),
            config.asProperties())
            .andThen(Single.just(registered))
      }

  /**
   * stepsSinceLastReboot() returns an Observable of StepsSinceReboot events accumulated since the last
   * reboot.
   *
   * If a windowInMs of zero is specified, step events are emitted as fast as possible after
   * being processed.
   *
   * If a window of greater than 0 time is specified, this method will window the StepsSinceReboot
   * observable to emit the last StepsSinceReboot event of each date within that window.
   */
  fun stepsSinceLastReboot(windowInMs: Long = 0) =
      if (windowInMs == 0L) {
        stepsSinceReboot
      } else {
        // Grouping by date splits a window that spans midnight, so each date keeps its own last
        // value. A window with no events emits nothing.
        stepsSinceReboot
            .window(windowInMs, TimeUnit.MILLISECONDS)
            .concatMap { it.groupBy { it.timestamp.toLocalDate() } }
            .concatMapMaybe { it.lastElement() }
      }

  /**
   * The log runs only after unregistering completes.
   */
  fun unregister() = sensorManager.unregister()
      .andThen(pedometerEventsService.log("StepCounterUnregister"))
}
