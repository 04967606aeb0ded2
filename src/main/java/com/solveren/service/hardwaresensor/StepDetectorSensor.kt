/*
 * Wraps the injected step-detector RxSensorManager so that sensor events, registration and
 * unregistration are each logged through PedometerEventsService. An event is logged, then mapped
 * to NewSteps, and only counts equal to 1 are emitted. register logs the manager's result with the
 * config, then re-emits that result.
 */
package com.solveren.service.hardwaresensor

import com.solveren.devices.steps.data.asProperties
import com.solveren.devices.steps.data.SensorConfig
import com.solveren.di.StepDetectorSensorManager
import com.solveren.service.pedometer.PedometerEventsService
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.time.LocalDateTime
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class StepDetectorSensor @Inject constructor(
    @StepDetectorSensorManager private val sensorManager: RxSensorManager,
    private val pedometerEventsService: PedometerEventsService
) {
  fun isSupported(): Boolean {
    return sensorManager.isSupported()
  }

  /**
   * concatMap keeps events in order and holds each one until its log completes, so a failing log
   * ends the stream. A value of 2.7 truncates to 2 and is dropped.
   */
  fun newSteps(): Observable<NewSteps> {
    return sensorManager.sensorEvents()
        .concatMap { event ->
          pedometerEventsService.log("StepDetectorEvent", event.asProperties())
              .andThen(Observable.just(event))
        }
        .map { event -> event.toNewSteps() }
        .filter { newSteps -> newSteps.steps == 1 }
  }

  fun register(config: SensorConfig): Single<Boolean> {
    return sensorManager.register(config)
        .flatMap { registerResult ->
          pedometerEventsService.log("StepDetectorRegister", registerResult.toString(), config.asProperties())
              .andThen(Single.just(registerResult))
        }
  }

  fun unregister(): Completable {
    // The log runs only after the manager completes, so an unregister error skips it.
    return sensorManager.unregister()
        .andThen(pedometerEventsService.log("StepDetectorUnregister"))
  }

  data class NewSteps(
      val steps: Int,
      val timestamp: LocalDateTime
  )
}
