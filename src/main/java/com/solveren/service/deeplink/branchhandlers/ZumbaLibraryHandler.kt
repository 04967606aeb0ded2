/*
 * Turns a deeplink asking to open the Zumba library into the intent for that screen. canHandle
 * accepts the link and returns the data marker, and handleInternal then asks the injected factory
 * for the intent, using the handler's context.
 */
package com.solveren.service.deeplink.branchhandlers

import android.content.Context
import android.content.Intent

import com.solveren.account.UserStateService
import com.solveren.fitnessworkouts.ZumbaIntentFactory
import com.solveren.fitnessworkouts.zumbaEnabled
import com.solveren.parameters.Parameters
import com.solveren.service.deeplink.DeeplinkActions
import com.solveren.service.deeplink.DeeplinkData
import com.solveren.service.deeplink.DeeplinkHandler
import com.solveren.service.deeplink.DeeplinkParams
import com.solveren.service.deeplink.containsOpenAction

class ZumbaLibraryHandler(
    context: Context,
    private val parameters: Parameters,
    private val userState: UserStateService.UserState,
    private val zumbaIntentFactory: ZumbaIntentFactory
) : DeeplinkHandler<DeeplinkData.ZumbaLibraryData>(context) {
    /**
     * All three checks must pass: the open action, a logged-in user state and the Zumba parameter.
     * If the user is logged out or the feature is off, the result is null and the link is
     * declined.
     */
    override suspend fun canHandle(params: DeeplinkParams): DeeplinkData.ZumbaLibraryData? {
        return if ((params.containsOpenAction(DeeplinkActions.ZUMBA_LIBRARY) &&
                userState is UserStateService.UserState.LoggedInUser &&
                parameters.zumbaEnabled)
        ) DeeplinkData.ZumbaLibraryData else null
    }

    /**
     * The intent comes straight from the factory.
     */
    override suspend fun handleInternal(data: DeeplinkData.ZumbaLibraryData): Intent? {
        return zumbaIntentFactory.library(context)
    }
}
