package com.lorbebex.common.android.ui.plusminusbutton

import android.app.Activity
import android.app.Application
import android.view.View
import com.solveren.android.uicomponents.R
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The plus and minus picker of the workout schedule and interval-training screens: it shows its
 * value with one decimal place, and a tap on plus steps it by a tenth from the value shown.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlusMinusButtonTest {

    private val locale = Locale.getDefault()

    @After
    fun tearDown() = Locale.setDefault(locale)

    @Test
    fun plusStepsAFractionalValueOnAPhoneThatWritesDecimalCommas() {
        Locale.setDefault(Locale.GERMANY)
        val button = PlusMinusButton(Robolectric.buildActivity(Activity::class.java).setup().get())
        button.setValue(2.5f)

        button.findViewById<View>(R.id.increment).performClick()

        assertEquals(2.6f, button.value, 0.001f)
    }
}
