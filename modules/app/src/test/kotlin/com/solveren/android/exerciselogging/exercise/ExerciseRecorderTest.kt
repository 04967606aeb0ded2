package com.solveren.android.exerciselogging.exercise

import android.Manifest
import android.app.Application
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import com.solveren.android.exerciselogging.tracking.location.LocationSensorManager
import com.lorbebex.setup.AppDefaults
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.SensorEventBuilder

/**
 * A workout as the tracking service records it: the recorder on the device's location sensors and
 * pedometer (LocationSensorManager), fed by the platform's GPS fixes and accelerometer readings.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ExerciseRecorderTest {

    private val app = RuntimeEnvironment.getApplication()
    private val locationManager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    private val sensorManager = app.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    private lateinit var recorder: ExerciseRecorder

    @Before
    fun setUp() {
        // The app's start reads its defaults (the weight of a user who has not weighed in: 80 kg).
        AppDefaults.initializeFromResources(app)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
        shadowOf(sensorManager).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER))
        recorder = ExerciseRecorder(LocationSensorManager.createLocationSensorManager(app), app)
    }

    @Test
    fun walkAddsUpTheDistanceOfItsGpsFixesAndBurnsCaloriesByDistance() {
        recorder.start(null)
        val fixes = (0..3).map { gpsFix(latitude = 52.0 + it * 0.0002) }
        fixes.forEach(::deliver)
        recorder.stop()

        val exercise = recorder.getExercise()
        val expectedDistance = fixes.zipWithNext { a, b -> a.distanceTo(b).toDouble() }.sum()
        assertEquals(4, exercise.track.numTrackPoints)
        assertEquals(expectedDistance, exercise.distance, 0.01)
        // Walking burns 0.53 kcal per pound of body weight and mile.
        assertEquals(0.53 / 1609.344 / 0.45359237 * 80 * expectedDistance, exercise.calories, 0.01)
    }

    @Test
    fun pausedTimeAndTheWayWalkedWhilePausedAreNotCounted() {
        val started = System.currentTimeMillis()
        recorder.start(null)
        deliver(gpsFix(latitude = 52.0))
        deliver(gpsFix(latitude = 52.0002))
        recorder.pause(false)
        Thread.sleep(300)
        recorder.resume()
        deliver(gpsFix(latitude = 52.0010))
        deliver(gpsFix(latitude = 52.0012))
        recorder.stop()
        val wallTime = System.currentTimeMillis() - started

        val exercise = recorder.getExercise()
        val oneStretch = gpsFix(latitude = 52.0).distanceTo(gpsFix(latitude = 52.0002)).toDouble()
        assertEquals(2, exercise.track.trackIntervals.size)
        assertEquals(2 * oneStretch, exercise.distance, 0.5)
        assertTrue(exercise.timeSpentExercising in 1..(wallTime - 300))
    }

    @Test
    fun withoutGpsTheStepsCountedFromTheAccelerometerGiveTheDistance() {
        recorder.start(null)
        repeat(12) { step() }
        recorder.stop()

        val exercise = recorder.getExercise()
        assertEquals(12, exercise.track.totalStepCount)
        // One stride (1 m unless the user set another) a step.
        assertEquals(12.0, exercise.distance, 0.001)
    }

    private fun gpsFix(latitude: Double) = Location(LocationManager.GPS_PROVIDER).apply {
        this.latitude = latitude
        longitude = 13.0
        accuracy = 5f
        time = System.currentTimeMillis()
    }

    /** The platform hands the fix to the GPS sensor, whose timer passes it on every 100 ms. */
    private fun deliver(fix: Location) {
        shadowOf(locationManager).simulateLocation(fix)
        shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)
    }

    /** One step as the phone feels it: a dip below and a rise above gravity. */
    private fun step() {
        listOf(1.0f, 0.7f, 1.0f, 1.4f, 1.0f).forEach { g ->
            val event = SensorEventBuilder.newBuilder()
                .setSensor(sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)!!)
                .setValues(floatArrayOf(0f, 0f, g * SensorManager.GRAVITY_EARTH))
                .setTimestamp(System.nanoTime())
                .build()
            shadowOf(sensorManager).sendSensorEventToListeners(event)
        }
    }
}
