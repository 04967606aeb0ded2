/*
 * Declares how callers obtain Intents for the deep-dive screen of a chosen date and for the alert
 * settings screen.
 */
package com.solveren.diabetesmanagement

import android.content.Context
import android.content.Intent
import com.solveren.diabetesmanagement.alert.data.OutOfRangeAlert
import java.util.Calendar

interface DiabetesManagementIntentFactory {
    fun deepDiveScreen(
        context: Context,
        date: Calendar,
        outOfRangeAlertData: OutOfRangeAlert? = null
    ): Intent

    fun alertsSettings(context: Context): Intent
}
