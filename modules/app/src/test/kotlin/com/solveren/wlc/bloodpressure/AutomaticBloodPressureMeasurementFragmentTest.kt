package com.solveren.wlc.bloodpressure

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.brivaza.android.sdk.device.DeviceManager
import androidx.work.impl.WorkManagerImpl
import com.lorbebex.noom.NoomCoachApplication
import com.lorbebex.noom.R
import com.solveren.stubs.device.Bp5Device
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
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
 * and the reading screen that opens next shows it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = NoomCoachApplication::class)
@LazyApplication(LazyLoad.ON)
class AutomaticBloodPressureMeasurementFragmentTest {

    private val app by lazy { RuntimeEnvironment.getApplication() }
    private val adapter = BluetoothAdapter.getDefaultAdapter()
    private val cuff: BluetoothDevice = adapter.getRemoteDevice("00:11:22:33:44:55")
    private lateinit var device: Bp5Device

    /** WorkManager stays initialized across Robolectric's applications: set back for the next. */
    @After
    fun tearDown() {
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
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).create().start().get()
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
        // The screen's scan finds the cuff, and the SDK connects and identifies it.
        app.sendBroadcast(Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, cuff))
        await { DeviceManager.getInstance().getBpDevice("001122334455") }

        // The cuff reports systolic less diastolic, diastolic and pulse.
        device.sendReport(Bp5Device.RESULT, 0, 40, 80, 70, 0)
        val next = await { shadowOf(screen.requireActivity()).nextStartedActivity }

        assertEquals(BloodPressureInputActivity::class.java.name, next.component!!.className)
        val shown = host(BloodPressureInputFragment(), next.extras).requireView().texts()
        val labels = listOf(R.string.blood_pressure_systolic, R.string.blood_pressure_diastolic, R.string.blood_pressure_pulse)
        assertEquals(labels.map(app::getString).zip(listOf(120, 80, 70)) { label, value -> "$label: $value" }, shown.drop(1))
    }
}
