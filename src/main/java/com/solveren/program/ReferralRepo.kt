/*
 * Records that referrals were opened and exposes whether the referral badge shows.
 */
package com.solveren.program

import kotlinx.coroutines.flow.Flow

interface ReferralRepo {

    suspend fun referralsOpened()

    fun shouldShowReferralBadge(): Flow<Boolean>
}
