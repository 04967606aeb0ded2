/*
 * Sends the weigh-in open action to the weigh-in screen for logged-in users. No parameters are
 * read, so canHandle returns NoData and handleInternal builds the intent from the context alone.
 */
package com.solveren.service.deeplink

import android.content.Context
import android.content.Intent
import com.solveren.account.UserStateService.UserState
import com.solveren.android.tasks.decorators.WeighInDecorator
import java.time.LocalDate

class WeighInHandler(context: Context, private val userState: UserState) : DeeplinkHandler<DeeplinkData.NoData>(context) {
    override suspend fun handleInternal(data: DeeplinkData.NoData): Intent {
        // The date is today's date at the moment of handling, not a value fixed at construction.
        return WeighInDecorator.getIntentToLaunch(context, LocalDate.now())
    }

    override suspend fun canHandle(params: DeeplinkParams): DeeplinkData.NoData? {
        if (params.containsOpenAction(DeeplinkActions.WEIGH_IN) && userState is UserState.LoggedInUser) {
            return DeeplinkData.NoData
        }
        return null
    }
}
