/*
 * Declares how callers reach mood logging, either as a fragment class plus an arguments Bundle, or
 * as an Intent, and how they get an Intent for the mood graph.
 */
package com.solveren.moodlogging.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.solveren.android.base.interfaces.BaseIntentFactory
import com.solveren.moodlogging.data.MoodLoggingOrigin
import java.time.LocalDate

interface MoodLoggingIntentFactory : BaseIntentFactory {
    fun moodLoggingFragment(): Class<out Fragment>

    /**
     * forDate defaults to null, so callers may leave out a date.
     */
    fun moodLoggingIntent(context: Context, origin: MoodLoggingOrigin, forDate: LocalDate? = null): Intent

    fun moodLoggingArguments(origin: MoodLoggingOrigin, forDate: LocalDate? = null): Bundle

    fun launchMoodGraphIntent(context: Context, origin: MoodLoggingGraphOrigin): Intent
}
