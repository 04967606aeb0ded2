package com.solveren.service.pedometer

import android.app.Application
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import com.solveren.common.android.configuration.AppConfiguration
import com.solveren.common.android.configuration.NoomAppConfiguration
import com.solveren.di.DaggerAppComponent
import com.solveren.repository.pedometer.HardwarePedometerRepository
import com.solveren.service.hardwaresensor.StepCountSensor.StepsSinceReboot
import java.time.LocalDate
import java.time.LocalDateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor

/**
 * The day's steps from the phone's step counter, as the app's component wires the hardware
 * pedometer: the counter's readings (steps since the phone started) become the day's count, kept
 * in the pedometer's cache.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HardwarePedometerServiceTest {

    private val app = RuntimeEnvironment.getApplication()
    private val sensorManager = app.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    private val stepCounter = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER)
    private val cache = HardwarePedometerRepository(app.getSharedPreferences("HardwarePedometer", Context.MODE_PRIVATE))
    private val now = LocalDateTime.now()
    private lateinit var service: HardwarePedometerService

    @Before
    fun setUp() {
        // A device has an id and a step counter; the app's start sets its configuration and work
        // manager.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        shadowOf(sensorManager).addSensor(stepCounter)
        if (AppConfiguration.get() == null) AppConfiguration.initialize(NoomAppConfiguration())
        WorkManager.initialize(app, Configuration.Builder().build())
    }

    /**
     * WorkManager stays initialized for the process, across Robolectric's applications; the next
     * application's start initializes it again, so it is set back.
     */
    @After
    fun tearDown() = WorkManagerImpl.setDelegate(null)

    @Test
    fun stepsCountedSinceTheLastReadingAreAddedToTheDayAndKept() {
        service = DaggerAppComponent.builder().application(app).build().hardwarePedometerService()
        // The pedometer's set-up saved the day's 250 steps so far; the counter last read 1000.
        cache.saveDailySteps(DailySteps(250, now)).blockingAwait()
        cache.saveStepsSinceReboot(StepsSinceReboot(1000, now)).blockingAwait()
        val days = service.dailySteps().test()

        activate()

        assertEquals(350, await { read(1100); days.values().lastOrNull()?.takeIf { it.steps != 250 } }.steps)
        // Kept for the next start of the pedometer, with the reading the next one counts from.
        await { cache.getDailySteps().blockingGet().orNull()?.takeIf { it.steps == 350 } }
        await { cache.getStepsSinceReboot().blockingGet().orNull()?.takeIf { it.steps == 1100 } }
    }

    @Test
    fun aReadingBelowTheLastMeansThePhoneRestartedAndAllOfItIsNew() {
        service = DaggerAppComponent.builder().application(app).build().hardwarePedometerService()
        cache.saveDailySteps(DailySteps(300, now)).blockingAwait()
        cache.saveStepsSinceReboot(StepsSinceReboot(5000, now)).blockingAwait()

        val days = service.dailySteps().test()
        activate()

        assertEquals(320, await { read(20); days.values().lastOrNull()?.takeIf { it.steps != 300 } }.steps)
    }

    @Test
    fun theFirstReadingOfADayStartsItsCount() {
        service = DaggerAppComponent.builder().application(app).build().hardwarePedometerService()
        cache.saveDailySteps(DailySteps(500, now.minusDays(1))).blockingAwait()
        cache.saveStepsSinceReboot(StepsSinceReboot(1000, now.minusDays(1))).blockingAwait()

        val days = service.dailySteps().test()
        activate()

        val today = await { read(1040); days.values().lastOrNull()?.takeIf { it.steps != 500 } }
        assertEquals(40, today.steps)
        assertEquals(LocalDate.now(), today.date.toLocalDate())
    }

    /**
     * Activates the pedometer, whose day count is observed first, as the app's initializer does,
     * and waits until it listens to the step counter. The state machine takes activation once it
     * is running, as it long is in the app: until then, activation is sent again.
     */
    private fun activate() {
        await {
            service.activate().blockingAwait()
            service.state.blockingFirst() as? State.Activated
        }
        await { shadowOf(sensorManager).listeners.firstOrNull() }
    }

    /**
     * Sends the counter's reading. The pedometer registers its listener a moment before it takes
     * readings on, and drops one sent in between: the tests send it until the count changes. The
     * same reading again adds no steps.
     */
    private fun read(stepsSinceReboot: Int) {
        val reading = SensorEventBuilder.newBuilder()
            .setSensor(stepCounter)
            .setValues(floatArrayOf(stepsSinceReboot.toFloat()))
            .setTimestamp(SystemClock.elapsedRealtimeNanos())
            .build()
        shadowOf(sensorManager).sendSensorEventToListeners(reading)
    }

    private fun <T : Any> await(value: () -> T?): T {
        val end = System.currentTimeMillis() + 20_000
        var result = value()
        while (result == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
            result = value()
        }
        assertNotNull("timed out", result)
        return result!!
    }
}
