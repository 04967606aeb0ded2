/*
 * Typed payloads that handlers build from deeplink parameters and pass to handleInternal; NoData
 * serves actions that carry no extra fields.
 */
package com.solveren.service.deeplink

import com.solveren.ui.account.model.AuthType

sealed class BranchIoData {
    object NoData : BranchIoData()

    data class LoginData(val authType: AuthType?) : BranchIoData()

    data class CoachMessageData(val prefilledMessage: String?) : BranchIoData()

    data class GroupFeedData(val prefilledMessage: String?) : BranchIoData()

    data class SettingsData(val location: String?) : BranchIoData()

    /**
     * Every referral field is nullable, so any of them may be missing from the link.
     */
    data class ReferData(
        val offer: String?,
        val requestOffer: String?,
        val campaignCode: String?,
        val shareButtonText: String?,
        val referralMessage: String?,
    ) : BranchIoData()

    data class MedicationDetailsData(val name: String?) : BranchIoData()
    /**
     * Unlike the other payloads, upid is non-null and must be present to build it.
     */
    data class UpidData(val upid: String) : BranchIoData()
    data class EmailLoginData(val email: String?) : BranchIoData()
}
