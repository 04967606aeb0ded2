/*
 * Exposes the share-referral configuration by looking up a JSON-backed parameter key in the
 * injected Parameters store.
 */
package com.solveren.referral

import com.solveren.parameters.JsonParameterKey
import com.solveren.parameters.Parameters
import com.solveren.referral.model.ShareReferralConfig
import javax.inject.Inject
import javax.inject.Singleton

private val shareReferralConfigData = JsonParameterKey(
    "shareReferralConfigData",
    ShareReferralConfig::class.java,
)

@Singleton
class ShareReferralService @Inject constructor(private val parameters: Parameters) {
    // Computed on each read rather than stored, so callers get whatever parameters currently
    // holds, or null.
    val config: ShareReferralConfig?
        get() = parameters[shareReferralConfigData]
}
