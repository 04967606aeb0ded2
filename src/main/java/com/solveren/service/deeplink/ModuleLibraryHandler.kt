/*
 * Routes the module-library deep link to the module library screen and marks the launch with the
 * DeepLink origin. canHandle returns the NoData marker only when all three of its checks pass, and
 * returns null otherwise. handleInternal ignores that payload and only builds the activity intent.
 */
package com.solveren.service.deeplink

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.internal.StabilityInferred
import com.solveren.account.UserStateService.UserState
import com.solveren.account.UserStateService.UserState.LoggedInUser
import com.solveren.nx1.isNx1Enabled
import com.solveren.parameters.Parameters
import com.solveren.programprogress.selectmodule.ModuleLibrary
import com.solveren.programprogress.selectmodule.ModuleLibraryActivity
import com.solveren.service.deeplink.DeeplinkData.NoData

@StabilityInferred(parameters = 8)
class ModuleLibraryHandler(context: Context, private val parameters: Parameters, private val userState: UserState) :
    DeeplinkHandler<NoData>(context) {

    override suspend fun handleInternal(data: NoData): Intent? {
        return ModuleLibraryActivity.intent(context, ModuleLibrary.Origin.DeepLink)
    }

    override suspend fun canHandle(params: DeeplinkParams): NoData? {
        // A logged-out user or a false isNx1Enabled result gives null even when the open action
        // matches.
        return if (params.containsOpenAction(DeeplinkActions.MODULE_LIBRARY) && userState is LoggedInUser && parameters.isNx1Enabled()) NoData else null
    }
}
