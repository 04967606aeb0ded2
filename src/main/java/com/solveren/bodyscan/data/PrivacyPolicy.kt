/*
 * Pairs a Policy with its URL string resource, which by default is looked up through
 * policyResource.
 */
package com.solveren.bodyscan.data

import androidx.compose.runtime.internal.StabilityInferred
import com.solveren.contracts.graphql.android.schema.type.Policy
import com.solveren.res.domain.StringValue

@StabilityInferred(parameters = 1)
data class PrivacyPolicy(
    val policy: Policy,
    val url: StringValue = policy.policyResource()!!,
) {
    companion object {
        /**
         * Built without an explicit url, so the policy must be one that policyResource maps, or
         * the !! default throws.
         */
        val default = PrivacyPolicy(policy = Policy.NOOM_B2C_PP)
    }
}
