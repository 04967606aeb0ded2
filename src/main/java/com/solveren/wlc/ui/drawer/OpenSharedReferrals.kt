package com.solveren.wlc.ui.drawer

import com.solveren.program.ReferralRepo

/**
 * Only records that referrals were opened, exactly as openWelnovikReferrals does.
 */
suspend fun openSharedReferrals(repo: ReferralRepo) {
    repo.referralsOpened()
}
