/*
 * Turns a deeplink's parameter map into a medication-details screen. canHandle accepts only links
 * whose open action is MEDICATION_DETAILS, and only when the user is logged in and userAppStatus
 * reports an AOM curriculum; it returns null to decline. On a match it packs the optional "name"
 * parameter into MedicationDetailsData, and handleInternal builds the activity intent from that
 * name.
 */
package com.solveren.service.deeplink

import android.content.Context
import android.content.Intent

import com.solveren.model.userappstatus.UserAppStatus
import com.solveren.service.account.UserStateService.UserState
import com.solveren.service.account.UserStateService.UserState.LoggedInUser
import com.solveren.service.deeplink.BranchIoActions.MEDICATION_DETAILS
import com.solveren.service.deeplink.BranchIoData.MedicationDetailsData
import com.solveren.ui.medication.MedicationDetailsActivity

class MedicationDetailsHandler(
    context: Context,
    private val userState: UserState,
    private val userAppStatus: UserAppStatus?
) : BranchDeeplinkHandler<MedicationDetailsData>(context) {

    override fun canHandle(params: Map<String, String>): MedicationDetailsData? {
        return if (params.containsOpenAction(MEDICATION_DETAILS) && isLoggedInAomUser) {
            // The name is null when the link has no "name" key, and it is passed on unchanged.
            MedicationDetailsData(params[MEDICATION_NAME_KEY])
        } else {
            null
        }
    }

    private val isLoggedInAomUser: Boolean
        get() = userState is LoggedInUser && userAppStatus?.isAomCurriculum() == true


    override fun handleInternal(data: MedicationDetailsData): Intent {
        return MedicationDetailsActivity.getIntent(context, data.name)
    }

    companion object {
        private const val MEDICATION_NAME_KEY = "name"
    }
}
