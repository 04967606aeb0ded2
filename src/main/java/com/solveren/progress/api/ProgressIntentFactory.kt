/*
 * Builds Intents for the trends and course map screens from a Context.
 */
package com.solveren.progress.api

import android.content.Context
import android.content.Intent

interface ProgressIntentFactory {
    fun trendsIntent(context: Context, shouldAutoOpenTreatDayIntro: Boolean = false): Intent

    fun courseMapIntent(context: Context): Intent
}
