/*
 * Opens the medication tracker screen with the deeplink referrer set for its analytics whenever
 * the link carries the tracker open action. No user state or entitlement is checked.
 */
package com.solveren.service.deeplink

import android.content.Context
import android.content.Intent
import com.solveren.service.deeplink.DeeplinkData.NoData
import com.solveren.telehealth.medicationtracker.MedicationTrackerActivity
import com.solveren.telehealth.medicationtracker.MedicationTrackerAnalytics

internal class MedicationTrackerHandler(context: Context) : DeeplinkHandler<NoData>(context) {

  override suspend fun handleInternal(data: NoData): Intent {
    return MedicationTrackerActivity.intent(
        context,
        MedicationTrackerAnalytics.MedicationTrackerReferrer.DEEPLINK
    )
  }

  override suspend fun canHandle(params: DeeplinkParams): NoData? {
    return NoData.takeIf {
      params.containsOpenAction(DeeplinkActions.MEDICATION_TRACKER)
    }
  }
}
