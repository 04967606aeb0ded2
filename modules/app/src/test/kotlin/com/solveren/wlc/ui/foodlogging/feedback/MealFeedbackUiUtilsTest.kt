package com.solveren.wlc.ui.foodlogging.feedback

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.lorbebex.resources.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MealFeedbackUiUtilsTest {

    @Test
    fun aSmallFeedbackShowsItsText() {
        val app = RuntimeEnvironment.getApplication()
        val view = MealFeedbackUiUtils.getSmallFeedbackView(app, LayoutInflater.from(app), 0, "Welcome back", "Sam", null, 0, 0)

        val text = view.findViewById<TextView>(R.id.feedback_small_text)!!
        assertEquals(View.VISIBLE, text.visibility)
        assertEquals("Sam", text.text.toString())
    }
}
