/*
 * Supplies the Intent for the workout schedule, built from the given Context.
 */
package com.lorbebex.noom.preferences

import android.content.Context
import android.content.Intent

interface WorkoutScheduleIntentProvider {
    fun intent(context: Context): Intent
}
