package com.solveren.wlc.ui.measurements

import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.work.impl.WorkManagerImpl
import com.lorbebex.noom.NoomCoachApplication
import com.lorbebex.noom.measurements.MeasurementType
import com.lorbebex.resources.R
import com.solveren.common.android.ui.horizontalpicker.WeightPicker
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/**
 * The weigh-in input screen as the graph's call to action opens it: the date it logs for shows in
 * its date text, beside the weight picker.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = NoomCoachApplication::class)
@LazyApplication(LazyLoad.ON)
class MeasurementInputActivityTest {

    init {
        // The device's id, which the platform sets and Robolectric leaves empty.
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "0123456789abcdef")
    }

    /** WorkManager stays initialized across Robolectric's applications: set back for the next. */
    @After
    fun tearDown() = WorkManagerImpl.setDelegate(null)

    @Test
    fun showsTheDateToLogForBesideTheWeightPicker() {
        val app = RuntimeEnvironment.getApplication()
        val intent = MeasurementInputFragment.getMeasurementInputIntent(app, MeasurementType.WEIGHT)
        val activity = Robolectric.buildActivity(MeasurementInputActivity::class.java, intent).setup().get()

        val date = activity.findViewById<TextView>(R.id.measurement_input_date)
        assertTrue(date.text.isNotEmpty())
        assertTrue(activity.findViewById<View>(R.id.weight_picker) is WeightPicker)
    }
}
