/*
 * Routes a MEDICATION_HCP_VISIT deeplink to the doctor-visit reminders screen. canHandle returns
 * the NoData marker only for a logged-in user whose userAppStatus reports an AOM curriculum, and
 * null otherwise. handleInternal ignores that marker and builds an intent with no parameters.
 */
package com.solveren.service.deeplink

import android.content.Context
import android.content.Intent

import com.solveren.model.userappstatus.UserAppStatus
import com.solveren.service.account.UserStateService.UserState
import com.solveren.service.account.UserStateService.UserState.LoggedInUser
import com.solveren.service.deeplink.BranchIoActions.MEDICATION_HCP_VISIT
import com.solveren.service.deeplink.BranchIoData.NoData
import com.solveren.ui.medication.DoctorVisitRemindersActivity

class MedicationHcpVisitHandler(
    context: Context,
    private val userState: UserState,
    private val userAppStatus: UserAppStatus?
) :
    BranchDeeplinkHandler<NoData>(context) {

    override fun canHandle(params: Map<String, String>): NoData? {
        return if (params.containsOpenAction(MEDICATION_HCP_VISIT) && isLoggedInAomUser) {
            NoData
        } else {
            null
        }
    }

    /**
     * A null userAppStatus makes this false, because the safe call yields null and null == true is
     * false.
     */
    private val isLoggedInAomUser: Boolean
        get() = userState is LoggedInUser && userAppStatus?.isAomCurriculum() == true

    override fun handleInternal(data: NoData): Intent {
        return DoctorVisitRemindersActivity.getIntent(context)
    }
}
