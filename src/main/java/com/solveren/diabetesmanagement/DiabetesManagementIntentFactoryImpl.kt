/*
 * Implements the intent factory by handing each call to the intent builder on the matching
 * activity, passing every argument through unchanged.
 */
package com.solveren.diabetesmanagement

import android.content.Context
import android.content.Intent
import com.solveren.diabetesmanagement.alert.data.OutOfRangeAlert
import com.solveren.diabetesmanagement.alert.ui.BloodGlucoseAlertsSettingsActivity
import com.solveren.diabetesmanagement.deepdive.ui.DeepDiveActivity
import java.util.Calendar
import javax.inject.Inject

internal class DiabetesManagementIntentFactoryImpl @Inject constructor() : DiabetesManagementIntentFactory {
    /**
     * The null default for outOfRangeAlertData comes from the interface, because an override
     * cannot redeclare a default, and calls through this class use it too.
     */
    override fun deepDiveScreen(
        context: Context,
        date: Calendar,
        outOfRangeAlertData: OutOfRangeAlert?
    ): Intent {
        return DeepDiveActivity.intent(context, date, outOfRangeAlertData)
    }

    override fun alertsSettings(context: Context): Intent {
        return BloodGlucoseAlertsSettingsActivity.intent(context)
    }
}
