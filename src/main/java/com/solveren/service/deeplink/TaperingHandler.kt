/*
 * Sends the tapering GLP-1 info action to the tapering screen, but only for a logged-in user.
 */
package com.solveren.service.deeplink

import android.content.Context
import android.content.Intent

import com.solveren.account.UserStateService.UserState
import com.solveren.tapering.ui.tapering.TaperingActivity

class TaperingHandler(
    context: Context,
    private val userState: UserState,
) : DeeplinkHandler<DeeplinkData.NoData>(context) {
    override suspend fun handleInternal(data: DeeplinkData.NoData): Intent {
        return TaperingActivity.getIntent(context)
    }

    override suspend fun canHandle(params: DeeplinkParams): DeeplinkData.NoData? {
        // userState is fixed when the handler is built, so this login check uses the state at
        // construction time, not at the moment the link is checked.
        if (params.containsOpenAction(DeeplinkActions.TAPERING_GLP1_INFO) && userState is UserState.LoggedInUser) {
            return DeeplinkData.NoData
        }
        return null
    }
}
