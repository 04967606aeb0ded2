/*
 * Extends the base intent factory with two intent builders: one for the coursepack toolbelt, and
 * one for mood logging that takes an origin and an optional date.
 */
package com.solveren.activities.ui

import android.content.Context
import android.content.Intent
import com.solveren.android.base.interfaces.BaseIntentFactory
import com.solveren.moodlogging.data.MoodLoggingOrigin
import java.time.LocalDate

interface ActivitiesIntentFactory : BaseIntentFactory {
    fun coursepackToolbeltIntent(context: Context): Intent
    fun moodLoggingIntent(context: Context, origin: MoodLoggingOrigin, forDate: LocalDate? = null): Intent
}
