/*
 * Records through the referral repository that referrals were opened, nothing more.
 */
package com.solveren.wlc.ui.drawer

import com.solveren.program.ReferralRepo

suspend fun openWelnovikReferrals(repo: ReferralRepo) {
    repo.referralsOpened()
}
