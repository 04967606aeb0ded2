/*
 * Sends a Mixpanel BLOOD_PRESSURE_LOGGED event whose systolic, diastolic and heart rate properties
 * are copied from the given BloodPressureAction, then tracks it.
 */
@file:JvmName("BloodPressureTrackingKt")

package com.solveren.wlc.bloodpressure

import com.solveren.analytics.mixpanel.LegacyMixpanelClient
import com.solveren.android.metrics.CoachMixpanelEvent
import com.solveren.shared.datastore.actions.BloodPressureAction

fun trackBloodPressureLogged(action: BloodPressureAction) {
    LegacyMixpanelClient.getInstance()
        .event(CoachMixpanelEvent.BLOOD_PRESSURE_LOGGED)
        .property("systolic", action.systolicMmHg)
        .property("diastolic", action.diastolicMmHg)
        .property("heartRate", action.heartRate)
        .track()
}
