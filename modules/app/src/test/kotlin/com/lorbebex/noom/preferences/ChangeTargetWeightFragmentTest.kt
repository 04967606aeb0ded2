package com.lorbebex.noom.preferences

import android.provider.Settings
import androidx.work.impl.WorkManagerImpl
import com.lorbebex.noom.NoomCoachApplication
import com.lorbebex.noom.R
import com.solveren.common.android.ui.horizontalpicker.WeightPicker
import com.solveren.ui.common.SimpleModalCardActivity
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The settings' target weight and weekly weight loss, as CustomPreferenceHelper opens them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = NoomCoachApplication::class)
class ChangeTargetWeightFragmentTest {

    init {
        // The device's id, which the platform sets and Robolectric leaves empty.
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "0123456789abcdef")
    }

    private val app = RuntimeEnvironment.getApplication()

    /** WorkManager stays initialized across Robolectric's applications: set back for the next. */
    @After
    fun tearDown() = WorkManagerImpl.setDelegate(null)

    @Test
    fun theWeightScreensOpenForAUserWithoutAWeightLossGoal() {
        for (screen in listOf(ChangeTargetWeightFragment::class.java, ChangeWeeklyWeightLossFragment::class.java)) {
            val controller = Robolectric.buildActivity(SimpleModalCardActivity::class.java,
                SimpleModalCardActivity.getIntentToStartActivity(app, screen)).setup()
            assertNotNull(controller.get().findViewById<WeightPicker>(R.id.weight_picker))
            controller.pause().stop().destroy()
        }
    }

    @Test
    fun theTargetWeightScreenClosesWhenFinishedBeforeItsCardHasSlidUp() {
        // Not made visible, so no layout has run and the card is still on its way up.
        val controller = Robolectric.buildActivity(SimpleModalCardActivity::class.java,
            SimpleModalCardActivity.getIntentToStartActivity(app, ChangeTargetWeightFragment::class.java))
            .create().start().resume()
        controller.get().finish()
        assertTrue(controller.get().isFinishing)
        controller.pause().stop().destroy()
    }
}
