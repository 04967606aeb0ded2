/*
 * Gives the settings activity a function named like the component type, so callers write
 * BloodGlucoseAlertsComponent(activity) to get a built component.
 */
@file:JvmName("BloodGlucoseAlertsComponentKt")

package com.solveren.diabetesmanagement.alert.di

import android.annotation.SuppressLint
import com.solveren.android.base.ApplicationWithComponent
import com.solveren.diabetesmanagement.alert.ui.BloodGlucoseAlertsSettingsActivity

// Builds a BloodGlucoseAlertsComponent from the application's component as its Dependencies
@SuppressLint("FunctionName")
fun BloodGlucoseAlertsComponent(activity: BloodGlucoseAlertsSettingsActivity): BloodGlucoseAlertsComponent {
    return DaggerBloodGlucoseAlertsComponent.builder()
        .dependencies((activity.application as ApplicationWithComponent<BloodGlucoseAlertsComponent.Dependencies>).component)
        .build()
}
