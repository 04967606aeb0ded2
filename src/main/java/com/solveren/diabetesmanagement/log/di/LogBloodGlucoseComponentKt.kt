/*
 * Builds the screen's component from an activity, taking Dependencies from the application's
 * component and binding the activity's own Intent. The application must implement
 * ApplicationWithComponent with a compatible component.
 */
@file:JvmName("LogBloodGlucoseComponentKt")

package com.solveren.diabetesmanagement.log.di

import com.solveren.android.base.ApplicationWithComponent
import com.solveren.diabetesmanagement.log.LogBloodGlucoseActivity

@Suppress("FunctionName", "UNCHECKED_CAST")
fun LogBloodGlucoseComponent(activity: LogBloodGlucoseActivity): LogBloodGlucoseComponent {
    return DaggerLogBloodGlucoseComponent
        .builder()
        .dependencies((activity.application as ApplicationWithComponent<LogBloodGlucoseComponent.Dependencies>).component)
        .intent(activity.intent)
        .build()
}
