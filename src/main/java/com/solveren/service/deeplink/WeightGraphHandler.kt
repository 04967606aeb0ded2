/*
 * Opens the weight graph screen when the link has the weight-graph open action and the user is
 * logged in. In any other case canHandle returns null.
 */
package com.solveren.service.deeplink

import android.content.Context
import android.content.Intent
import com.solveren.account.UserStateService.UserState
import com.solveren.wlc.ui.measurements.WeightGraphActivity

class WeightGraphHandler(context: Context, private val userState: UserState) :
    DeeplinkHandler<DeeplinkData.NoData>(context) {
    override suspend fun canHandle(params: DeeplinkParams): DeeplinkData.NoData? =
        if (params.containsOpenAction(DeeplinkActions.WEIGHT_GRAPH) && userState is UserState.LoggedInUser) {
            DeeplinkData.NoData
        } else {
            null
        }

    /**
     * The NoData argument is ignored, so the intent depends only on the context.
     */
    override suspend fun handleInternal(data: DeeplinkData.NoData): Intent? =
        WeightGraphActivity.intent(context)
}
