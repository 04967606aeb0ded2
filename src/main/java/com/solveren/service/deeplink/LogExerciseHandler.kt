/*
 * Opens manual exercise entry for logged-in users following the log-exercise open action.
 */
package com.solveren.service.deeplink

import android.content.Context
import android.content.Intent

import com.solveren.account.UserStateService.UserState
import com.solveren.android.exerciselogging.manualinput.ManualInputActivity
import com.solveren.util.serviceLocator

class LogExerciseHandler(
    context: Context,
    private val userState: UserState,
) : DeeplinkHandler<DeeplinkData.NoData>(context) {
    override suspend fun handleInternal(data: DeeplinkData.NoData): Intent {
        // The starting calendar comes from the clock that the service locator on this context
        // provides.
        return ManualInputActivity.getIntentToLaunch(
            context,
            context.serviceLocator().clock().calendar,
        )
    }

    override suspend fun canHandle(params: DeeplinkParams): DeeplinkData.NoData? {
        // The link is refused for any state other than LoggedInUser.
        return if (
            params.containsOpenAction(DeeplinkActions.LOG_EXERCISE) &&
            userState is UserState.LoggedInUser
        ) DeeplinkData.NoData else null
    }
}
