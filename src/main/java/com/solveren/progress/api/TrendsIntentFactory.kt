/*
 * Builds Intents for the weight, blood glucose and mood graphs, home, and the all-tools view for a
 * given date.
 */
package com.solveren.progress.api

import android.content.Context
import android.content.Intent
import java.time.LocalDate

interface TrendsIntentFactory {
    fun weightGraph(context: Context): Intent
    fun bloodGlucoseGraph(context: Context): Intent
    fun moodGraph(context: Context): Intent

    fun home(context: Context): Intent
    fun allTools(context: Context, forDate: LocalDate): Intent
}
