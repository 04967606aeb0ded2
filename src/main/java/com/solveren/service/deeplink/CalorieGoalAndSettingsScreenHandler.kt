/*
 * Maps the calorie-settings open action to an intent for CalorieSettingsActivity, but only for a
 * logged-in user; canHandle decides the match and handleInternal builds the intent.
 */
package com.solveren.service.deeplink

import android.content.Context
import android.content.Intent
import com.solveren.account.UserStateService
import com.solveren.caloriesettings.CalorieSettingsActivity

internal class CalorieGoalAndSettingsScreenHandler(
    context: Context,
    private val userState: UserStateService.UserState
) : DeeplinkHandler<DeeplinkData.NoData>(context) {
    override suspend fun handleInternal(data: DeeplinkData.NoData): Intent {
        return CalorieSettingsActivity.intent(context)
    }

    /**
     * Returns the NoData marker when it matches. It returns null when the action is missing or
     * when the user state given at construction is not LoggedInUser.
     */
    override suspend fun canHandle(params: DeeplinkParams): DeeplinkData.NoData? {
        return if (params.containsOpenAction(DeeplinkActions.CALORIE_SETTINGS) &&
            userState is UserStateService.UserState.LoggedInUser
        ) {
            DeeplinkData.NoData
        } else {
            null
        }
    }
}
