package com.solveren.android.exerciselogging.pro.ui

import android.app.Application
import android.graphics.Color
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The paints of the interval training view: the current position is marked in dark grey.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class IntervalTrainingViewPaintsTest {

    @Test
    fun theCurrentPositionIsMarkedInDarkGrey() {
        val paints = IntervalTrainingViewPaints(IntervalTrainingViewSizes())
        assertEquals(Color.parseColor("#666666"), paints.currentPosition.color)
    }
}
