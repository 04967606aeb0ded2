/*
 * Opens the prescriptions screen for the prescriptions open action. canHandle checks three
 * conditions in this order: a logged-in user, telehealth status from the repo, then the action.
 */
package com.solveren.service.deeplink

import android.content.Context
import android.content.Intent
import com.solveren.account.UserStateService.UserState
import com.solveren.telehealth.TelehealthRepo
import com.solveren.telehealth.prescriptions.YourPrescriptionsActivity

class YourPrescriptionsHandler(
    context: Context,
    private val userState: UserState,
    private val telehealthRepo: TelehealthRepo,
) : DeeplinkHandler<DeeplinkData.NoData>(context) {

    override suspend fun canHandle(params: DeeplinkParams): DeeplinkData.NoData? {
        // Login is checked first, so the repo is never queried for users who are not logged in.
        if (userState !is UserState.LoggedInUser) return null
        // For logged-in users the repo is queried on every call, even when the link carries
        // another action.
        if (!telehealthRepo.isTelehealthUser()) return null
        return if (params.containsOpenAction(DeeplinkActions.YOUR_PRESCRIPTIONS)) DeeplinkData.NoData else null
    }

    override suspend fun handleInternal(data: DeeplinkData.NoData): Intent {
        return Intent(context, YourPrescriptionsActivity::class.java)
    }
}
