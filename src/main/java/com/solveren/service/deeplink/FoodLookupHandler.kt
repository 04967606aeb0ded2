/*
 * Opens food lookup for the food-lookup open action when the user is logged in, and marks the
 * intent as coming from a deeplink.
 */
package com.solveren.service.deeplink

import android.content.Context
import android.content.Intent

import com.solveren.account.UserStateService.UserState
import com.solveren.food.lookup.FoodLookupActivity

class FoodLookupHandler(
    context: Context,
    private val userState: UserState,
) : DeeplinkHandler<DeeplinkData.NoData>(context) {
    override suspend fun handleInternal(data: DeeplinkData.NoData): Intent {
        return FoodLookupActivity.intent(context = context, viaDeeplink = true)
    }

    override suspend fun canHandle(params: DeeplinkParams): DeeplinkData.NoData? {
        // Any UserState other than LoggedInUser refuses the link.
        return if (
            params.containsOpenAction(DeeplinkActions.FOOD_LOOKUP) &&
            userState is UserState.LoggedInUser
        ) DeeplinkData.NoData else null
    }
}
