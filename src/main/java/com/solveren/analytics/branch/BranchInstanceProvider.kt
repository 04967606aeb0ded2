package com.solveren.analytics.branch

import io.branch.referral.Branch

/**
 * Provides the current Branch instance.
 *
 * The Branch SDK only offers static access, so the static call is wrapped in an interface
 * that is passed into BranchAnalyticsImpl.
 */
fun interface BranchInstanceProvider {
    /**
     * Called on every enabled event when identity is set.
     */
    fun getInstance(): Branch
}
