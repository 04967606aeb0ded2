/*
 * Drives ReadingStreakWeekIconsView under Robolectric and checks which calendar icons it shows.
 * Each test gives it a streak length, today's weekday and whether today's goal is done, then
 * compares its visible icons, in order, with the expected drawable ids.
 */
package com.solveren.readingstreaks.ui

import android.app.Application
import android.widget.ImageView
import androidx.core.view.children
import androidx.core.view.isVisible
import com.solveren.readingstreaks.StreakLength
import java.time.DayOfWeek
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A reading streak's days as the ongoing-streak screen shows them: the streak's days before today
 * done, then today, done once its goal is; never more than a week.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReadingStreakWeekIconsViewTest {

    private val view = ReadingStreakWeekIconsView(RuntimeEnvironment.getApplication())

    /**
     * Reads the resource id each visible child's drawable was created from, in child order; every
     * visible child must be an ImageView or the cast fails.
     */
    private fun shown() = view.children.filter { it.isVisible }.map { shadowOf((it as ImageView).drawable).createdFromResId }.toList()

    @Test
    fun aStreakShowsItsDaysBeforeTodayDoneAndTodayStillToDo() {
        view.configureVisibleCalendarIcons(StreakLength(3), DayOfWeek.WEDNESDAY, hasFinishedGoalToday = false)

        // The three days before Wednesday are Sunday, Monday and Tuesday, with Sunday drawn by the
        // shared weekend icon; Wednesday stays inactive because its goal is not done.
        assertEquals(listOf(R.drawable.calendar_sat_sun_active, R.drawable.calendar_monday_active,
            R.drawable.calendar_tuesday_active, R.drawable.calendar_wednesday_inactive), shown())
    }

    @Test
    fun aStreakLongerThanAWeekShowsTheWeekUpToTodayDone() {
        view.configureVisibleCalendarIcons(StreakLength(10), DayOfWeek.WEDNESDAY, hasFinishedGoalToday = true)

        // Ten days exceed a week, so only seven icons show, Thursday through Wednesday, and
        // Saturday and Sunday each use the weekend icon.
        assertEquals(listOf(R.drawable.calendar_thursday_active, R.drawable.calendar_friday_active,
            R.drawable.calendar_sat_sun_active, R.drawable.calendar_sat_sun_active, R.drawable.calendar_monday_active,
            R.drawable.calendar_tuesday_active, R.drawable.calendar_wednesday_active), shown())
    }
}
