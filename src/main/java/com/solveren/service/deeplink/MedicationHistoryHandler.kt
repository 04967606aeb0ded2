/*
 * Opens the medication history screen whenever the link carries its open action, with no check on
 * user state or entitlements.
 */
package com.solveren.service.deeplink

import android.content.Context
import android.content.Intent
import com.solveren.service.deeplink.DeeplinkData.NoData
import com.solveren.telehealth.medicationhistory.MedicationHistoryActivity

internal class MedicationHistoryHandler(context: Context) : DeeplinkHandler<NoData>(context) {

  override suspend fun handleInternal(data: NoData): Intent {
    return Intent(context, MedicationHistoryActivity::class.java)
  }

  override suspend fun canHandle(params: DeeplinkParams): NoData? {
    // Yields NoData when the action matches and null otherwise.
    return NoData.takeIf { params.containsOpenAction(DeeplinkActions.MEDICATION_HISTORY) }
  }
}
