/*
 * Wraps one Android sensor type in RxJava streams through a single listener object. The listener
 * turns each sensor callback into a RawEvent on a hot subject and each flush-complete callback
 * into a signal on a second subject. sensorEvents converts raw events into Events stamped with a
 * wall-clock LocalDateTime, using SensorEventTimeService. Events only flow after register
 * succeeds, and subscribers see only what arrives after they subscribe.
 */
package com.solveren.service.hardwaresensor

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener2
import android.hardware.SensorManager
import androidx.annotation.VisibleForTesting
import com.solveren.devices.steps.data.SensorConfig
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.concurrent.TimeUnit
import org.notests.sharedsequence.api.doOnSubscribed

class RxSensorManager(
  private val sensorEventTimeService: SensorEventTimeService,
  private val sensorManager: SensorManager,
  private val sensorType: Int
) {

  /**
   * This hot subject is shared by rawSensorEvents and sensorEvents, and it does not replay earlier
   * events.
   */
  private val proxy = PublishSubject.create<RawEvent>()
  private val flushEvents = PublishSubject.create<Unit>()

  /** Triggers a call to [SensorManager.flush], with the sensor responses being sent to the raw event
   * stream. Completes once the listener reports that the flush has completed.
   */
  fun flush(): Completable = flushEvents.take(1).doOnSubscribed {
    // Passes the same listener that register uses, so flushed events and the completion signal
    // come back through it. take(1) ends on the first completion, which may come from any pending
    // flush.
    sensorManager.flush(listener)
  }.ignoreElements()

  /**
   * This is true when the device lists at least one sensor of sensorType.
   */
  fun isSupported() = sensorManager.getSensorList(sensorType).isNotEmpty()

  fun rawSensorEvents(): Observable<RawEvent> = proxy

  fun register(config: SensorConfig): Single<Boolean> =
    Single.create { emitter ->
      sensorManager.getDefaultSensor(sensorType).let { validSensor ->
        emitter.onSuccess(
          sensorManager.registerListener(
            listener,
            validSensor,
          // samplingPeriodMicroseconds - How fast the application wants the FIFO queue filled.
          // reportLatencyMicroseconds - How long events may be batched before the listener is
          //                             notified.
            config.samplingPeriodUs,
            config.maxReportLatencyUs
          ))
      }
    }

  fun sensorEvents(): Observable<Event> = proxy.map { toEvent(it) }

  /**
   * The call runs lazily, once for each subscription.
   */
  fun unregister(): Completable = Completable.fromCallable {
    sensorManager.unregisterListener(listener)
  }

  private val listener = object : SensorEventListener2 {
    override fun onFlushCompleted(sensor: Sensor?) {
      emitFlushCompleted()
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) = Unit

    // Null events are dropped, and the trailing let makes the result Unit.
    override fun onSensorChanged(event: SensorEvent?) =
      event?.apply { emitSensorChanged(toRawEvent(this)) }.let { }

    private fun toRawEvent(event: SensorEvent) = RawEvent(
      event.sensor,
      event.values,
      event.accuracy,
      event.timestamp)
  }

  /**
   * For example, a timestamp of 5_000_000_000 ns becomes 5000 ms before correction, and the epoch
   * result is read in the system default zone.
   */
  private fun toEvent(rawEvent: RawEvent): Event =
    LocalDateTime.ofInstant(Instant.ofEpochMilli(
          sensorEventTimeService.convertSensorEventTimeToEpochTime(
            TimeUnit.NANOSECONDS.toMillis(rawEvent.timestamp)
          ))
        , ZoneId.systemDefault())
      .let {
        // toList makes data class equality compare the values by content rather than by array
        // reference.
        Event(rawEvent.sensor, rawEvent.values.toList(), rawEvent.accuracy, it)
      }

  @VisibleForTesting
  internal fun emitFlushCompleted() = flushEvents.onNext(Unit)

  @VisibleForTesting
  internal fun emitSensorChanged(event: RawEvent) {
    proxy.onNext(event)
  }

  class RawEvent internal constructor(
    val sensor: Sensor,
    val values: FloatArray,
    val accuracy: Int,
    val timestamp: Long
  )

  data class Event(
    val sensor: Sensor,
    val values: List<Float>,
    val accuracy: Int,
    val timestamp: LocalDateTime
  )
}
