/*
 * Builds an ACTION_EDIT calendar intent from a title, an ISO local start time, a duration and a
 * repeat mode, starts it from an activity context, and tracks an analytics event. The
 * JavaScript-exposed createCalendarEvent does all the work; the Uri entry point fills missing
 * query parameters with defaults and then calls it.
 */
package com.solveren.di

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.CalendarContract
import android.webkit.JavascriptInterface

import com.solveren.analytics.mixpanel.MixpanelClient
import com.solveren.android.metrics.CoachMixpanelEvent
import com.solveren.common.utils.asCalendar
import com.solveren.system.Clock

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

class AddToCalendarJavaScriptInterface @AssistedInject constructor(
    private val mixpanelClient: MixpanelClient,
    private val clock: Clock,
    @Assisted private val activityContext: Context
) {
    init {
        // Starting the calendar activity needs an activity context
        require(activityContext !is Application)
    }

    /**
     * If the clock's date is a Monday, this yields Tuesday at 09:00 in ISO local date-time form,
     * the same format createCalendarEvent parses.
     */
    private fun defaultTime(): String {
        return clock.date
            .plusDays(1)
            .atTime(DEFAULT_HOUR, 0)
            .format(DateTimeFormatter.ISO_LOCAL_DATE_TIME)
    }

    @JavascriptInterface
    fun createCalendarEvent(title: String, startTime: String, durationMinutes: Int, repeating: String) {
        val intent = Intent(Intent.ACTION_EDIT)
        intent.type = "vnd.android.cursor.item/event"

        // An unparsable start time ends the call silently: no intent is started and no analytics
        // event is tracked.
        val startTimeParsed = runCatching {
            LocalDateTime.parse(startTime, DateTimeFormatter.ISO_LOCAL_DATE_TIME)
        }.getOrNull() ?: return

        // Example: a start of 09:00 with 15 minutes gives an end of 09:15.
        val endTimeParsed = startTimeParsed.plusMinutes(durationMinutes.toLong())

        val startTimeMillis = startTimeParsed.asCalendar().timeInMillis
        val endTimeMillis = endTimeParsed.asCalendar().timeInMillis


        intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, startTimeMillis)
        intent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endTimeMillis)
        intent.putExtra(CalendarContract.EXTRA_EVENT_ALL_DAY, false)

        // Only the exact strings daily and weekly add a recurrence rule; any other value creates a
        // one-off event.
        if (repeating == "daily") {
            intent.putExtra(CalendarContract.Events.RRULE, "FREQ=DAILY")
        } else if (repeating == "weekly") {
            intent.putExtra(CalendarContract.Events.RRULE, "FREQ=WEEKLY")
        }

        intent.putExtra(CalendarContract.Events.TITLE, title)
        activityContext.startActivity(intent)
        mixpanelClient.event(CoachMixpanelEvent.ADD_CALENDAR_FROM_JAVASCRIPT).track()
    }

    /**
     * Not annotated for JavaScript, so only Kotlin callers reach it. A missing or non-integer
     * durationMinutes falls back to DEFAULT_DURATION_MINUTES: runCatching covers the
     * NumberFormatException and the elvis covers the absent parameter.
     */
    fun createHooksAndHabitsHardcodedCalendarEvent(url: Uri) {
        val title = url.getQueryParameter("title") ?: "Noom"
        val startTime = url.getQueryParameter("startTime") ?: defaultTime()
        val duration = runCatching { url.getQueryParameter("durationMinutes")?.toInt() }
            .getOrDefault(DEFAULT_DURATION_MINUTES) ?: DEFAULT_DURATION_MINUTES

        val repeating = url.getQueryParameter("repeating") ?: "daily"
        createCalendarEvent(title, startTime, duration, repeating)
    }

    companion object {
        const val HOOKS_AND_HABITS_DEEPLINK = "noom://hooksAndHabitsAddToCalendar"
        const val DEFAULT_DURATION_MINUTES = 15
        const val DEFAULT_HOUR = 9
    }
}
