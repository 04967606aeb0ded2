/*
 * Draws the chart's date-axis labels. A chart position is read as an epoch day, turned back into a
 * LocalDate and shown as a weekday plus month and day. This is the reverse of the adapter, which
 * plots dates as epoch days.
 */
package com.solveren.moodlogging.ui.graph

import android.content.Context
import android.widget.TextView

import com.solveren.charts.TypedViewFormatter
import com.solveren.moodlogging.R

import java.time.LocalDate
import java.time.format.DateTimeFormatter

class DateViewFormatter(context: Context) : TypedViewFormatter<LocalDate>(context, R.layout.mood_graph_domain_label) {
    private val dayOfWeek = rootView.findViewById<TextView>(R.id.day_of_week)
    private val monthDay = rootView.findViewById<TextView>(R.id.month_day)
    /**
     * ofPattern uses the default locale, so the output looks like "Mon" and "Jan 5".
     */
    private val dayOfWeekFormatter = DateTimeFormatter.ofPattern("EEE")
    private val monthDayFormatter = DateTimeFormatter.ofPattern("MMM d")

    override fun bindView(item: LocalDate) {
        dayOfWeek.text = item.format(dayOfWeekFormatter)
        monthDay.text = item.format(monthDayFormatter)
    }

    override fun mapData(position: Float): LocalDate {
        // toLong truncates, so 19000.7 becomes day 19000.
        val epochDay = position.toLong()
        return LocalDate.ofEpochDay(epochDay)
    }

}
