/*
 * Declares what the alert notification path needs from the app: storing an out-of-range alert,
 * building the deep-dive screen intent, watching whether out-of-range alerts are on, checking for
 * foreground screens, and recording that an alert arrived.
 */
package com.solveren.diabetesmanagement.alert

import android.content.Context
import android.content.Intent
import com.solveren.diabetesmanagement.alert.data.OutOfRangeAlert
import com.solveren.diabetesmanagement.range.data.GlucoseRange
import java.util.Calendar
import kotlinx.coroutines.flow.Flow

interface DiabetesNotificationHandler {
    fun addOutOfRangeInterstitial(interstitial: OutOfRangeAlert)

    fun deepDiveScreenIntent(
        context: Context,
        calendar: Calendar,
        outOfRangeAlert: OutOfRangeAlert?
    ): Intent
    fun getAreOutOfRangeAlertsOn(): Flow<Boolean>
    fun getHasActiveScreensInForeground(): Boolean
    fun trackNotificationReceived(severity: GlucoseRange?, areAlertsEnabled: Boolean)
}
