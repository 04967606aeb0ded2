/*
 * Opens the pulse survey screen for the mood-outcome survey link. The login gating matches the
 * intro handler, with one extra check on the pulseSurveyEnabled parameter. canHandle returns
 * NoData or null, and handleInternal ignores the payload.
 */
package com.solveren.service.deeplink

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.internal.StabilityInferred
import com.solveren.account.UserStateService.UserState
import com.solveren.account.UserStateService.UserState.LoggedInUser
import com.solveren.parameters.Parameters
import com.solveren.pulse.pulseSurveyEnabled
import com.solveren.pulse.survey.PulseSurveyActivity
import com.solveren.service.deeplink.DeeplinkData.NoData

@StabilityInferred(parameters = 8)
class PulseSurveyHandler(context: Context, private val userState: UserState, private val parameters: Parameters) :
    DeeplinkHandler<NoData>(context) {

    override suspend fun handleInternal(data: NoData): Intent? {
        return PulseSurveyActivity.intent(context)
    }

    override suspend fun canHandle(params: DeeplinkParams): NoData? {
        // The && chain runs left to right, so the parameter is read only after the action matches
        // and the user is logged in.
        return if (params.containsOpenAction(DeeplinkActions.MOOD_OUTCOME_SURVEY) && userState is LoggedInUser && parameters.get(
                pulseSurveyEnabled
            )
        ) NoData else null
    }
}
