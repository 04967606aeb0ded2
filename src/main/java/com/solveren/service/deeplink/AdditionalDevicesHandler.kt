/*
 * Opens the step sources screen for the additional-devices deeplink when the user is logged in.
 */
package com.solveren.service.deeplink

import android.content.Context
import android.content.Intent
import com.solveren.account.UserStateService
import com.solveren.ui.preferences.stepsources.StepSourcesActivity

class AdditionalDevicesHandler(
    context: Context,
    private val userState: UserStateService.UserState
) : DeeplinkHandler<DeeplinkData.NoData>(context) {

    override suspend fun handleInternal(data: DeeplinkData.NoData) =
        Intent(context, StepSourcesActivity::class.java)

    /**
     * Returns the NoData marker only when the ADDITIONAL_DEVICES open action is present and the
     * user is logged in; otherwise null.
     */
    override suspend fun canHandle(params: DeeplinkParams) =
        if (
            params.containsOpenAction(DeeplinkActions.ADDITIONAL_DEVICES) &&
            userState is UserStateService.UserState.LoggedInUser
        ) {
            DeeplinkData.NoData
        } else {
            null
        }

}
