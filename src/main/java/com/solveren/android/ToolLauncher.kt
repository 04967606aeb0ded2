/*
 * Declares how to get intents that open each logging tool for a given day, the glucose monitor at
 * a date and time, and the home screen. Each intent is built from the Context passed in.
 */
package com.solveren.android

import android.content.Context
import android.content.Intent
import java.time.LocalDate
import java.time.LocalDateTime

interface ToolLauncher {
    fun getIntentForGlucoseMonitor(context: Context, dateTime: LocalDateTime): Intent
    fun getIntentForMealLogging(context: Context, date: LocalDate): Intent
    /**
     * Unlike the others, this one suspends and may return null, so callers must call it from a
     * coroutine and handle a missing intent.
     */
    suspend fun getIntentForMoveLogging(context: Context, date: LocalDate): Intent?
    fun getIntentForExerciseLogging(context: Context, date: LocalDate): Intent
    fun getIntentForWeightLogging(context: Context, date: LocalDate): Intent
    fun getIntentForMedicationLogging(context: Context, date: LocalDate): Intent
    fun getIntentForWaterLogging(context: Context, date: LocalDate): Intent
    fun getIntentForMoodLogging(context: Context, date: LocalDate): Intent
    fun getIntentForStressLogging(context: Context, date: LocalDate): Intent
    fun getIntentForHomeScreen(context: Context): Intent
}
