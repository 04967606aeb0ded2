package com.solveren.wlc.bloodpressure

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.work.impl.WorkManagerImpl
import com.lorbebex.noom.NoomCoachApplication
import com.lorbebex.noom.R
import com.solveren.stubs.device.Bp5Device
import com.solveren.wlc.bloodpressure.IHealthBP5Controller.BluetoothMeasurementError.CONNECTION_ERROR
import com.solveren.wlc.bloodpressure.IHealthBP5Controller.BluetoothMeasurementError.LOW_BATTERY_ERROR
import com.solveren.wlc.bloodpressure.IHealthBP5Controller.BluetoothMeasurementError.MEASUREMENT_ISSUE_ERROR
import com.solveren.wlc.bloodpressure.IHealthBP5Controller.BluetoothMeasurementError.MEASUREMENT_RELIABILITY_ERROR
import java.time.Duration
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.util.ReflectionHelpers

/**
 * The cuff measurement screen with a BP5 in reach: the health-device SDK finds and connects the
 * stand-in cuff over Robolectric's RFCOMM socket, the cuff's result is saved as the day's reading,
 * and the reading screen that opens next shows it; a measurement the cuff reports an error for
 * fails with the reason the screen shows. Runs under the app's own application, through which the
 * screen's data store finds the app's services.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = NoomCoachApplication::class)
@LazyApplication(LazyLoad.ON)
class AutomaticBloodPressureMeasurementFragmentTest {

    private val app by lazy { RuntimeEnvironment.getApplication() }
    private val adapter = BluetoothAdapter.getDefaultAdapter()
    private val cuff: BluetoothDevice = adapter.getRemoteDevice("00:11:22:33:44:55")
    private lateinit var device: Bp5Device
    private val closers = mutableListOf<() -> Unit>()

    /**
     * Leaving the screens closes their cuff connections, which the SDK keeps for the process;
     * WorkManager stays initialized across Robolectric's applications: set back for the next.
     */
    @After
    fun tearDown() {
        closers.forEach { it() }
        device.shutdown()
        WorkManagerImpl.setDelegate(null)
    }

    /** A paired BP5 switched on; Robolectric hands every RFCOMM request the same socket. */
    init {
        // The device's id, which the platform sets and Robolectric leaves empty; set before the
        // application is created.
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "0123456789abcdef")
    }

    private fun cuffInReach() {
        shadowOf(adapter).setEnabled(true)
        shadowOf(cuff).setName("BP5 0042")
        shadowOf(cuff).setBondState(BluetoothDevice.BOND_BONDED)
        shadowOf(adapter).setBondedDevices(setOf(cuff))
        val socket = cuff.createRfcommSocketToServiceRecord(UUID.fromString("00001101-0000-1000-8000-00805F9B34FB"))
        // Robolectric's socket leaves its remote device unset; Android's names the device it was made from.
        ReflectionHelpers.setField(socket, "mDevice", cuff)
        device = Bp5Device(shadowOf(socket).outputStreamSink, shadowOf(socket).inputStreamFeeder)
        device.start()
    }

    private fun <T : Any> await(value: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    /**
     * The screen's fragment in a started activity, with the extras its activity hands it (not
     * resumed: the application's attribution SDK reads an install referrer on each resume).
     */
    private fun host(fragment: Fragment, extras: Bundle?): Fragment {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).create().start()
            .also { closers += { it.stop().destroy() } }.get()
        fragment.arguments = extras
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    private fun View.texts(): List<String> =
        if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).texts() }
        else listOfNotNull((this as? TextView)?.text?.toString())

    @Test
    fun theCuffsReadingIsSavedAndShownOnTheDaysReading() {
        cuffInReach()
        val screen = host(AutomaticBloodPressureMeasurementFragment(), null)
        // The screen's scan finds the cuff, and the SDK connects and identifies it; the screen then
        // asks to put the cuff on, and listens to the cuff's reports.
        app.sendBroadcast(Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, cuff))
        await { screen.requireView().texts().takeIf { app.getString(R.string.blood_pressure_put_on_cuff_title) in it } }

        // The cuff reports systolic less diastolic, diastolic and pulse.
        device.sendReport(Bp5Device.RESULT, 0, 40, 80, 70, 0)
        val next = await { shadowOf(screen.requireActivity()).nextStartedActivity }

        assertEquals(BloodPressureInputActivity::class.java.name, next.component!!.className)
        val shown = host(BloodPressureInputFragment(), next.extras).requireView().texts()
        val labels = listOf(R.string.blood_pressure_systolic, R.string.blood_pressure_diastolic, R.string.blood_pressure_pulse)
        assertEquals(labels.map(app::getString).zip(listOf(120, 80, 70)) { label, value -> "$label: $value" }, shown.drop(1))
    }

    /** The cuff measurement's controller, as the screen makes it, connected to the cuff. */
    private fun connectedController(failures: MutableList<IHealthBP5Controller.BluetoothMeasurementError>): IHealthBP5Controller {
        cuffInReach()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).create().get()
        val controller = IHealthBP5Controller(activity, object : IHealthBP5Controller.BP5Listener {
            override fun onMeasurementSuccess(systolic: Int, diastolic: Int, pulse: Int) = Unit
            override fun onMeasurementFail(error: IHealthBP5Controller.BluetoothMeasurementError) { failures += error }
            override fun onConnectingFailed() = Unit
            override fun onConnected() = Unit
        }, IHealthBP5Connector(activity), Handler(Looper.getMainLooper()))
        closers += controller::close
        controller.setReconnect(true)
        app.sendBroadcast(Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, cuff))
        await { controller.isConnected.takeIf { it } }
        return controller
    }

    @Test
    fun aMeasurementTheCuffCannotFinishFailsWithItsReason() {
        val failures = mutableListOf<IHealthBP5Controller.BluetoothMeasurementError>()
        val controller = connectedController(failures)

        // The cuff's error codes while measuring: low battery (13), a reading out of its range
        // (16: systolic under 60 or diastolic under 40), any other problem (3: cuff too tight).
        val codes = listOf(13, 16, 3)
        for (code in codes) {
            controller.measure()
            device.sendReport(Bp5Device.ERROR, 0, code)
            await { failures.takeIf { it.size == codes.indexOf(code) + 1 } }
        }
        // An error after the measurement has ended is not reported.
        device.sendReport(Bp5Device.ERROR, 0, 13)
        Thread.sleep(200)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(
            listOf(LOW_BATTERY_ERROR, MEASUREMENT_RELIABILITY_ERROR, MEASUREMENT_ISSUE_ERROR),
            failures,
        )
    }

    @Test
    fun anErrorCodeWithoutANameInTheAppFailsTheMeasurement() {
        val failures = mutableListOf<IHealthBP5Controller.BluetoothMeasurementError>()
        val controller = connectedController(failures)
        controller.measure()

        // 9 is one of the cuff's codes that the app gives no name.
        device.sendReport(Bp5Device.ERROR, 0, 9)
        await { failures.takeIf { it.isNotEmpty() } }

        assertEquals(listOf(MEASUREMENT_ISSUE_ERROR), failures)
    }

    @Test
    fun aCuffSwitchedOffWhileMeasuringFailsTheMeasurementOnceItIsNotFoundAgain() {
        val failures = mutableListOf<IHealthBP5Controller.BluetoothMeasurementError>()
        val controller = connectedController(failures)
        controller.measure()

        device.powerOff()
        // The lost link reaches the controller on the main thread; it then looks for the cuff
        // again, for 15 seconds.
        await { controller.isConnected.takeIf { !it } }
        await { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15)); failures.takeIf { it.isNotEmpty() } }

        assertEquals(listOf(CONNECTION_ERROR), failures)
        assertFalse(controller.isMeasuring)
    }
}
