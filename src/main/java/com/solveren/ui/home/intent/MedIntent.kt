/*
 * Sends a medication tracker to either its history screen or its logging screen, depending on
 * whether the tracker's data is completed.
 */
package com.solveren.ui.home.intent

import android.content.Context
import android.content.Intent
import com.solveren.curriculum.TrackerData
import com.solveren.telehealth.medicationhistory.MedicationHistoryActivity
import com.solveren.telehealth.medicationtracker.MedicationTrackerActivity
import com.solveren.telehealth.medicationtracker.MedicationTrackerAnalytics

fun TrackerData.Medication.intent(
  context: Context,
  referrer: MedicationTrackerAnalytics.MedicationTrackerReferrer,
): Intent =
  if (data.isCompleted) {
    // A completed tracker opens the history list directly, not the snapshot view.
    MedicationHistoryActivity.intent(context, routeToSnapshot = false)
  } else {
    // An incomplete tracker opens logging for the tracker's own date, passing the referrer through
    // for analytics.
    MedicationTrackerActivity.intent(
      context,
      referrer,
      logDate = forDate
    )
  }
