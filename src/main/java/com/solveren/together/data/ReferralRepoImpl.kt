package com.solveren.together.data

import com.solveren.account.AccessCodeRepo
import com.solveren.together.network.ReferralApi
import javax.inject.Inject

/**
 * Fetches the user's referral code and builds a shareable referral link using their
 * Noom access code.
 *
 * The link format is "https://www.solveren.com/r/%s", where "%s" is replaced with
 * the user's referral code.
 */
class ReferralRepoImpl @Inject constructor(
    private val api: ReferralApi,
    private val accessCodeRepo: AccessCodeRepo
) : ReferralRepo {

    /**
     * Throws IllegalArgumentException when no access code is stored. Every call goes to the API
     * again because nothing is cached.
     */
    override suspend fun referralCode(): ReferralCode =
        ReferralCode(api.getOrCreateReferralCode(requireNotNull(accessCodeRepo.accessCode()).value).referralCode)

    override suspend fun referralLink() =
        REFERRAL_LINK_FORMAT.format(referralCode().value)

    companion object {
        private const val REFERRAL_LINK_FORMAT = "https://www.solveren.com/r/%s"
    }
}
