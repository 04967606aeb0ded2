/*
 * Derives which privacy policy link to show from the user's baseline model. Each baseline emission
 * is mapped to a string resource, consecutive repeats are dropped, and the result is wrapped as
 * Linked. After withRetry, any error that reaches catch ends the stream with NotAvailable.
 */
package com.solveren.policy.privacy.data

import com.solveren.coroutines.withRetry
import com.solveren.policy.R
import com.solveren.res.domain.StringValue
import com.solveren.usermodel.UserModelService
import com.solveren.usermodel.data.Baselined
import com.solveren.usermodel.data.baseline.account.isB2B

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class PrivacyPolicyRepositoryImpl @Inject constructor(
    private val userModelService: UserModelService,
) : PrivacyPolicyRepository {
    /**
     * Order matters here: a telehealth entitlement wins over B2B, so a B2B account with telehealth
     * gets the medical URL. A null model falls through to the default URL.
     */
    private fun privacyUrl(userModel: Baselined?) =
        if (userModel?.entitlements?.telehealth != null) {
            StringValue.of(R.string.med_privacy_url)
        } else if (userModel?.account?.isB2B() == true) {
            StringValue.of(R.string.b2b_privacy_policy_url)
        } else {
            StringValue.of(R.string.privacy_policy_url)
        }

    override fun policy(): Flow<PrivacyPolicy> =
        userModelService.baseline()
            .map(::privacyUrl)
            .distinctUntilChanged()
            .map {
                PrivacyPolicy.Linked(url = it)
            }
            // Widen to the interface type so the fallback below can be emitted.
            .map<PrivacyPolicy.Linked, PrivacyPolicy> { it }
            .withRetry()
            .catch {
                emit(PrivacyPolicy.NotAvailable)
            }
}
