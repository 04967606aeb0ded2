/*
 * Declares how callers get an Intent that opens water logging for a given date.
 */
package com.solveren.waterlogging

import android.content.Context
import android.content.Intent
import java.time.LocalDate

interface WaterLoggingIntentFactory {
    fun waterLoggingIntent(context: Context, date: LocalDate): Intent
}
