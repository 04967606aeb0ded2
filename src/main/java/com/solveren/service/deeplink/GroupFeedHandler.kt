/*
 * Routes a group feed link for a logged-in user either to the groups screen with an optional
 * prefilled message, or to the coach screen flagged as group pending when the user is not in a
 * group.
 */
package com.solveren.service.deeplink

import android.content.Context
import android.content.Intent
import com.solveren.model.userappstatus.UserAppStatus
import com.solveren.service.account.UserStateService.UserState
import com.solveren.wlc.ui.HomeActivityLauncher

class GroupFeedHandler(context: Context, private val userState: UserState, private val userAppStatus: UserAppStatus?) : BranchDeeplinkHandler<BranchIoData.GroupFeedData>(context) {

    companion object {
        private const val PREFILLED_MESSAGE_KEY = "prefilledMessage"
        const val GROUP_PENDING_KEY = "groupPending"
    }

    /**
     * A missing prefilledMessage key is allowed; the data then carries null and that null is what
     * gets put in the extra.
     */
    override fun canHandle(params: Map<String, String>): BranchIoData.GroupFeedData? {
        return if (params.containsOpenAction(BranchIoActions.GROUP_FEED) && userState is UserState.LoggedInUser) {
            val prefilledMessage = params[PREFILLED_MESSAGE_KEY]
            BranchIoData.GroupFeedData(prefilledMessage)
        } else null
    }

    override fun handleInternal(data: BranchIoData.GroupFeedData): Intent {
        // A null userAppStatus counts as not in a group, so it falls through to the coach branch.
        return if (userAppStatus?.isInGroup() == true) {
            HomeActivityLauncher.getIntentToLaunchGroups(context, true).apply {
                putExtra("EXTRA_PREFILL_MESSAGE", data.prefilledMessage)
            }
        } else {
            HomeActivityLauncher.getIntentToLaunchCoach(context, true).apply {
                putExtra(GROUP_PENDING_KEY, true)
            }
        }
    }
}
