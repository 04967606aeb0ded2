package com.solveren.wlc.ui.measurements

import android.graphics.drawable.ColorDrawable
import android.provider.Settings
import androidx.work.impl.WorkManagerImpl
import com.lorbebex.noom.NoomCoachApplication
import com.lorbebex.noom.measurements.MeasurementType
import com.lorbebex.resources.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/** The waist graph's zero state shows its call to action on white. */
@RunWith(RobolectricTestRunner::class)
@Config(application = NoomCoachApplication::class)
@LazyApplication(LazyLoad.ON)
class MeasurementGraphZeroStateActivityTest {

    init {
        // The device's id, which the platform sets and Robolectric leaves empty.
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "0123456789abcdef")
    }

    /** WorkManager stays initialized across Robolectric's applications: set back for the next. */
    @After
    fun tearDown() = WorkManagerImpl.setDelegate(null)

    @Test
    fun theWaistZeroStateShowsItsCallToActionOnWhite() {
        val intent = MeasurementGraphZeroStateActivity.getZeroStateIntent(RuntimeEnvironment.getApplication(), MeasurementType.WAIST)
        val activity = Robolectric.buildActivity(MeasurementGraphZeroStateActivity::class.java, intent).setup().get()
        val container = activity.findViewById<android.view.View>(R.id.single_fragment_container)
        assertEquals(activity.getColor(R.color.white), (container.background as ColorDrawable).color)
        val shown = ArrayList<android.view.View>()
        container.findViewsWithText(shown, activity.getString(R.string.waist_zero_state_title), android.view.View.FIND_VIEWS_WITH_TEXT)
        assertTrue(shown.isNotEmpty())
    }
}
