/*
 * Inflates the activation screen's layout inside a bare FragmentActivity, takes the Button
 * children of its DuoButton, and checks their labels and the DialogInterface answer that each
 * click reports.
 */
package com.lorbebex.noom.ui

import android.content.DialogInterface
import android.view.LayoutInflater
import android.widget.Button
import androidx.fragment.app.FragmentActivity
import androidx.work.impl.WorkManagerImpl
import com.lorbebex.noom.R
import com.lorbebex.noom.setup.DeviceApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The activation screen's two buttons under the app's theme: their words come from the layout,
 * and each side reports its own answer.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DeviceApplication::class)
class DuoButtonTest {

    // The app's start initializes WorkManager: each test starts with its own.
    @After
    fun tearDown() {
        WorkManagerImpl.setDelegate(null)
    }

    @Test
    fun theActivationScreensButtonsShowTheirWordsAndReportTheirSides() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).get()
        // The theme is set before inflating, because the layout's styled attributes resolve
        // against the activity's theme at inflation time.
        activity.setTheme(R.style.Theme_Noom_WeightlossCoach_Main)
        val screen = LayoutInflater.from(activity).inflate(R.layout.activation_code_update_screen, null)
        val duoButton = screen.findViewById<DuoButton>(R.id.activation_code_duo_button)
        // Every child is cast to Button, so any other child view fails the test here; index 0 is
        // the first child in layout order.
        val buttons = (0 until duoButton.childCount).map { duoButton.getChildAt(it) as Button }

        assertEquals(listOf("Cancel", "Submit"), buttons.map { it.text.toString() })
        val answers = mutableListOf<Int>()
        duoButton.setOnClickListener(DialogInterface.OnClickListener { _, which -> answers.add(which) })
        // Clicking the second button first shows that answers follow the click order: buttons[1]
        // gives BUTTON_POSITIVE, then buttons[0] gives BUTTON_NEGATIVE.
        buttons[1].performClick()
        buttons[0].performClick()
        assertEquals(listOf(DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE), answers)
    }
}
