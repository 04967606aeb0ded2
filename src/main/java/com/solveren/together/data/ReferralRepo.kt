/*
 * Suspending contract for fetching a referral code and a link built from it.
 */
package com.solveren.together.data

interface ReferralRepo {
    suspend fun referralCode(): ReferralCode

    suspend fun referralLink(): String
}
