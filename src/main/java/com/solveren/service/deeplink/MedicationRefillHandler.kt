/*
 * Routes a MEDICATION_REFILL deeplink to a refill screen, using the same logged-in AOM-curriculum
 * gate as the other medication handlers. The clientFeatures list is fixed at construction, and
 * handleInternal uses it to choose between two screens. A list containing "medAdherencePlus" gives
 * RefillRemindersActivity. Any other list, including an empty one, gives the
 * ScheduleMedicationRefillFragment launch intent.
 */
package com.solveren.service.deeplink

import android.content.Context
import android.content.Intent

import com.solveren.android.medication.ui.ScheduleMedicationRefillFragment
import com.solveren.model.userappstatus.UserAppStatus
import com.solveren.service.account.UserStateService.UserState
import com.solveren.service.account.UserStateService.UserState.LoggedInUser
import com.solveren.service.deeplink.BranchIoActions.MEDICATION_REFILL
import com.solveren.service.deeplink.BranchIoData.NoData
import com.solveren.ui.medication.RefillRemindersActivity

class MedicationRefillHandler(
    context: Context,
    private val userState: UserState,
    private val userAppStatus: UserAppStatus?,
    private val clientFeatures: List<String>
) : BranchDeeplinkHandler<NoData>(context) {

    override fun canHandle(params: Map<String, String>): NoData? {
        return if (params.containsOpenAction(MEDICATION_REFILL) && isLoggedInAomUser) {
            NoData
        } else {
            null
        }
    }

    private val isLoggedInAomUser: Boolean
        get() = userState is LoggedInUser && userAppStatus?.isAomCurriculum() == true

    override fun handleInternal(data: NoData): Intent {
        // The match is an exact, case-sensitive string comparison, so "medadherenceplus" falls
        // through to the fragment flow.
        return if (clientFeatures.contains(MED_ADHERENCE_PLUS_FEATURE)) {
            RefillRemindersActivity.getIntent(context)
        } else {
            ScheduleMedicationRefillFragment.getIntentToLaunch(context)
        }
    }

    companion object {
        private const val MED_ADHERENCE_PLUS_FEATURE = "medAdherencePlus"
    }
}
