/*
 * Maps Policy values to URL string resources and wraps them in PrivacyPolicy, giving null for
 * policies that have no URL.
 */
@file:JvmName("PrivacyPolicyKt")

package com.solveren.bodyscan.data

import androidx.annotation.VisibleForTesting
import com.solveren.bodyscan.R
import com.solveren.contracts.graphql.android.schema.type.Policy
import com.solveren.logger.NoomLogger
import com.solveren.res.domain.StringValue

@VisibleForTesting(
    otherwise = VisibleForTesting.PRIVATE
)
/**
 * Only three policies have a URL; any other logs a warning and yields null.
 */
fun Policy.policyResource(): StringValue? = when (this) {
    Policy.NOOM_B2C_PP -> StringValue.of(R.string.body_scan_privacy_policy_url)
    Policy.NOOM_B2B_PP -> StringValue.of(R.string.body_scan_b2b_privacy_policy_url)
    Policy.NOOM_HIPAA_NOTICE -> StringValue.of(R.string.body_scan_med_privacy_url)
    else -> {
        NoomLogger.w("PrivacyPolicy", "Unknown policy type: $this")
        null
    }
}

/**
 * An unmapped policy returns null here instead of reaching the constructor's throwing !! default.
 */
fun Policy.toPrivacyPolicy(): PrivacyPolicy? = this.policyResource()?.let { PrivacyPolicy(this, it) }
