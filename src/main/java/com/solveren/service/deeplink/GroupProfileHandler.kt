/*
 * Matches group profile links for logged-in users and opens the group profile preference screen;
 * no values are read from the link.
 */
package com.solveren.service.deeplink

import android.content.Context
import android.content.Intent
import com.solveren.service.account.UserStateService.UserState
import com.lorbebex.noom.router.PreferenceScreenRouter

class GroupProfileHandler(context: Context, private val userState: UserState) : BranchDeeplinkHandler<BranchIoData.NoData>(context) {

    /**
     * Other user states give null even when the action matches.
     */
    override fun canHandle(params: Map<String, String>): BranchIoData.NoData? {
        return if (params.containsOpenAction(BranchIoActions.GROUP_PROFILE) && userState is UserState.LoggedInUser) {
            BranchIoData.NoData
        } else null
    }

    /**
     * NoData carries nothing, so the argument is not used here.
     */
    override fun handleInternal(data: BranchIoData.NoData): Intent =
        PreferenceScreenRouter.getIntentFromType(context, PreferenceScreenRouter.PreferenceType.GROUP_PROFILE)!!
}
