/*
 * Opens multi-meal logging for logged-in users following the log-meal open action.
 */
package com.solveren.service.deeplink

import android.content.Context
import android.content.Intent

import com.solveren.account.UserStateService.UserState
import com.lorbebex.noom.trainer.goals.decorator.LogMultiMealTaskDecorator

import java.time.LocalDate

class LogMealHandler(
    context: Context,
    private val userState: UserState,
) : DeeplinkHandler<DeeplinkData.NoData>(context) {
    override suspend fun handleInternal(data: DeeplinkData.NoData): Intent {
        return LogMultiMealTaskDecorator.getIntentToLaunch(
            context,
            LocalDate.now(),
        )
    }

    override suspend fun canHandle(params: DeeplinkParams): DeeplinkData.NoData? {
        // A state that is not LoggedInUser returns null.
        return if (
            params.containsOpenAction(DeeplinkActions.LOG_MEAL) &&
            userState is UserState.LoggedInUser
        ) DeeplinkData.NoData else null
    }
}
