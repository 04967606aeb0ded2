/*
 * Sends logged-in users to the water goal settings screen. Both the water logging action and the
 * water logging settings action lead to this same screen.
 */
package com.solveren.service.deeplink

import android.content.Context
import android.content.Intent

import com.solveren.account.UserStateService.UserState
import com.solveren.waterlogging.WaterGoalSettingsActivity

class WaterGoalSettingsHandler(
    context: Context,
    private val userState: UserState,
) : DeeplinkHandler<DeeplinkData.NoData>(context) {
    override suspend fun handleInternal(data: DeeplinkData.NoData): Intent {
        return Intent(context, WaterGoalSettingsActivity::class.java)
    }

    override suspend fun canHandle(params: DeeplinkParams): DeeplinkData.NoData? {
        // Logged-out and other user states never match, whichever action is present; the state
        // checked is the one captured at construction.
        return when (userState) {
            is UserState.LoggedInUser -> if (params.containsOpenAction(DeeplinkActions.WATER_LOGGING) ||
                params.containsOpenAction(DeeplinkActions.WATER_LOGGING_SETTINGS)
            ) {
                DeeplinkData.NoData
            } else {
                null
            }
            else -> null
        }
    }
}
