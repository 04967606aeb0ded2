/*
 * Builds the Intent for the blood pressure input activity for the entry's date.
 */
package com.solveren.ui.home.intent

import android.content.Context
import com.solveren.util.asCalendar
import android.content.Intent
import com.solveren.curriculum.TrackerData
import com.solveren.android.foodlogging.utils.ActivityDataUtils
import com.solveren.wlc.bloodpressure.BloodPressureInputActivity
import com.solveren.wlc.bloodpressure.BloodPressureInputFragment

internal fun TrackerData.BloodPressure.intent(context: Context): Intent {
    // Missing data opens the screen in INPUT state for a new reading, and existing data opens it
    // in SHOW state.
    val isAddBloodPressure = data == null
    val state =
        if (isAddBloodPressure) BloodPressureInputFragment.State.INPUT else BloodPressureInputFragment.State.SHOW
    // The starter attaches forDate as a Calendar before the state extra is added under
    // CURRENT_STATE_KEY.
    return ActivityDataUtils.getActivityStarter(context, Intent(context, BloodPressureInputActivity::class.java))
        .withCurrentDate(forDate.asCalendar())
        .intent
        .putExtra("CURRENT_STATE_KEY", state)
}
