/*
 * Dispatches any tracker to the intent builder for its own subtype, so home-screen callers need
 * only the context.
 */
package com.solveren.ui.home.intent

import android.content.Context
import android.content.Intent
import com.solveren.curriculum.TrackerData
import com.solveren.telehealth.medicationtracker.MedicationTrackerAnalytics

/**
 * Each branch's smart cast makes the call resolve to the subtype's own extension, not this one, so
 * there is no recursion. The when must stay exhaustive over the sealed type. Medication always
 * reports the home-screen referrer, and Meal, AnyDayActivity and GlucoseMonitor pass the tracker's
 * date explicitly.
 */
fun TrackerData.intent(context: Context): Intent =
  when (this) {
    is TrackerData.Weight -> intent(context)
    is TrackerData.Medication -> intent(context, MedicationTrackerAnalytics.MedicationTrackerReferrer.HOME_SCREEN)
    is TrackerData.Steps -> intent(context)
    is TrackerData.BloodPressure -> intent(context)
    is TrackerData.BodyScan -> intent(context)
    is TrackerData.Commitment -> intent(context)
    is TrackerData.Meal -> intent(context, forDate = forDate)
    is TrackerData.Water -> intent(context)
    is TrackerData.Exercise -> intent(context)
    is TrackerData.Mood -> intent(context)
    is TrackerData.Stress -> intent(context)
    is TrackerData.MultiDayActivity -> intent(context)
    is TrackerData.AnyDayActivity -> intent(context, forDate = forDate)
    is TrackerData.GlucoseMonitor -> intent(context, date = forDate)
  }
