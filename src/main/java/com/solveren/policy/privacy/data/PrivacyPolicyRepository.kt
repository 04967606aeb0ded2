/*
 * Supplies the privacy policy as a stream that can change over time.
 */
package com.solveren.policy.privacy.data

import kotlinx.coroutines.flow.Flow

interface PrivacyPolicyRepository {
    fun policy(): Flow<PrivacyPolicy>
}
