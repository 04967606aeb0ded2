/*
 * Turns a glucose-monitor tracker into the blood-glucose logging screen's intent for a chosen day.
 */
package com.solveren.ui.home.intent

import android.content.Context
import android.content.Intent
import com.solveren.common.utils.asCalendar
import com.solveren.curriculum.TrackerData
import com.solveren.diabetesmanagement.log.LogBloodGlucoseActivity
import java.time.LocalDate
import java.time.LocalTime

/**
 * Pairs the current clock time with the given date, so the log defaults to now's time on that day
 * rather than midnight.
 */
fun TrackerData.GlucoseMonitor.intent(context: Context, date: LocalDate): Intent =
  LogBloodGlucoseActivity.intent(
    context,
    date = LocalTime.now().atDate(date).asCalendar()
  )
