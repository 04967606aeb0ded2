/*
 * Entry points that other code uses to get both policy repositories.
 */
package com.solveren.policy.di

import com.solveren.policy.consent.repo.UserPolicyRepo
import com.solveren.policy.privacy.data.PrivacyPolicyRepository

interface PolicyLibrary {
    fun userPolicyRepo(): UserPolicyRepo
    fun privacyPolicyRepo(): PrivacyPolicyRepository
}
