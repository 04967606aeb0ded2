/*
 * Lays out the calendar icons inflated from its own layout as a centered, wrapping flexbox and,
 * when asked, shows one icon per recent streak day plus today. The count is the streak length,
 * plus one when today's goal is not yet done, capped at seven. Earlier days always get their
 * active drawable, and today gets active or inactive by the goal flag. Weekdays are found by
 * stepping back from today, so a row can cross a week boundary.
 */
package com.solveren.readingstreaks.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.children
import androidx.core.view.isVisible
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout
import com.google.android.flexbox.JustifyContent
import com.solveren.readingstreaks.StreakLength
import java.time.DayOfWeek
import kotlin.math.min

/**
 * ReadingStreakWeekIconsView is a custom view that displays the week icons of the
 * reading streak.
 */
class ReadingStreakWeekIconsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FlexboxLayout(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Indexed by DayOfWeek.ordinal, Monday at 0 through Sunday at 6; Saturday and Sunday share
         * one pair of drawables.
         */
        private val DAY_OF_WEEK_ICONS = listOf(
            DayOfWeekIcons(R.drawable.calendar_monday_active, R.drawable.calendar_monday_inactive),
            DayOfWeekIcons(R.drawable.calendar_tuesday_active, R.drawable.calendar_tuesday_inactive),
            DayOfWeekIcons(R.drawable.calendar_wednesday_active, R.drawable.calendar_wednesday_inactive),
            DayOfWeekIcons(R.drawable.calendar_thursday_active, R.drawable.calendar_thursday_inactive),
            DayOfWeekIcons(R.drawable.calendar_friday_active, R.drawable.calendar_friday_inactive),
            DayOfWeekIcons(R.drawable.calendar_sat_sun_active, R.drawable.calendar_sat_sun_inactive),
            DayOfWeekIcons(R.drawable.calendar_sat_sun_active, R.drawable.calendar_sat_sun_inactive)
        )
    }

    init {
        // Inflates the icon children directly into this view; configureVisibleCalendarIcons
        // expects at least one child, and the children it uses must be AppCompatImageView.
        LayoutInflater.from(context).inflate(R.layout.reading_streak_week_icons_layout, this)
        alignItems = AlignItems.CENTER
        flexWrap = FlexWrap.WRAP
        justifyContent = JustifyContent.CENTER
    }

    fun configureVisibleCalendarIcons(
        streakLength: StreakLength,
        currentDayOfWeek: DayOfWeek,
        hasFinishedGoalToday: Boolean
    ) {
        // Example: a streak of 3 with today's goal not done gives 4 icons, three past days plus
        // today; with the goal done it gives 3 icons, two past days plus today; a streak of 10
        // gives 7.
        val visibleCalendarIcons = min(streakLength.value + (if (hasFinishedGoalToday) 0 else 1), 7)
        @Suppress("UNCHECKED_CAST")
        (children.take(visibleCalendarIcons) as Sequence<AppCompatImageView>)
            .also {
                // Every taken icon except the last is a past day, oldest first: index i is n-1-i
                // days ago, and DayOfWeek.minus wraps around the week. For n = 4 on a Wednesday
                // they are Sunday, Monday and Tuesday.
                val previousDaysSeq = it.take(visibleCalendarIcons - 1)
                    .mapIndexed { index, dayIcon ->
                        val daysAgo = visibleCalendarIcons - 1 - index
                        currentDayOfWeek.minus(daysAgo.toLong()) to dayIcon
                    }
                // The last taken icon is today's; with n = 1 there are no past icons and this is
                // the only one shown.
                val currentDaySeq = it.last()

                previousDaysSeq.forEach { pair ->
                    val (dayOfWeek, dayIcon) = pair
                    // Icons are only made visible here, never hidden, so icons past n keep
                    // whatever visibility the layout or an earlier call gave them.
                    dayIcon.isVisible = true
                    dayIcon.setImageResource(DAY_OF_WEEK_ICONS[dayOfWeek.ordinal].active)
                }

                currentDaySeq.isVisible = true
                currentDaySeq.setImageResource(
                    DAY_OF_WEEK_ICONS[currentDayOfWeek.ordinal]
                        .let { icons -> if (hasFinishedGoalToday) icons.active else icons.inactive }
                )
            }
    }

    /**
     * The active and inactive drawables for one weekday.
     */
    private data class DayOfWeekIcons(
        @DrawableRes val active: Int,
        @DrawableRes val inactive: Int
    )
}
