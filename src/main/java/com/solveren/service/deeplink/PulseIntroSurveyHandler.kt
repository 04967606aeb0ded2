/*
 * Opens the pulse intro screen when a logged-in user follows the mood-outcome survey intro link.
 * canHandle returns the NoData marker to accept and null otherwise, and handleInternal ignores
 * that payload.
 */
package com.solveren.service.deeplink

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.internal.StabilityInferred
import com.solveren.account.UserStateService.UserState
import com.solveren.account.UserStateService.UserState.LoggedInUser
import com.solveren.pulse.intro.PulseIntroActivity
import com.solveren.service.deeplink.DeeplinkData.NoData

@StabilityInferred(parameters = 8)
class PulseIntroSurveyHandler(context: Context, private val userState: UserState) : DeeplinkHandler<NoData>(context) {

    override suspend fun handleInternal(data: NoData): Intent? {
        return PulseIntroActivity.intent(context)
    }

    override suspend fun canHandle(params: DeeplinkParams): NoData? {
        return if (params.containsOpenAction(DeeplinkActions.MOOD_OUTCOME_SURVEY_INTRO) && userState is LoggedInUser) NoData else null
    }
}
