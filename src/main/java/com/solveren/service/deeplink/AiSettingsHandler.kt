/*
 * Opens the AI insight settings screen for the AI-settings deeplink when the user is logged in.
 */
package com.solveren.service.deeplink

import android.content.Context
import android.content.Intent
import com.solveren.account.UserStateService
import com.solveren.ai.insights.settings.AiInsightSettingsActivity

class AiSettingsHandler(
    context: Context,
    private val userState: UserStateService.UserState
) : DeeplinkHandler<DeeplinkData.NoData>(context) {

    override suspend fun handleInternal(data: DeeplinkData.NoData): Intent =
        AiInsightSettingsActivity.intent(context)

    /**
     * NoData signals a match because no payload is needed; a missing AI_SETTINGS action or a user
     * who is not logged in gives null.
     */
    override suspend fun canHandle(params: DeeplinkParams) =
        if (
            params.containsOpenAction(DeeplinkActions.AI_SETTINGS) &&
            userState is UserStateService.UserState.LoggedInUser
        ) {
            DeeplinkData.NoData
        } else {
            null
        }
}
