/*
 * Dagger module that binds each policy repository interface to its implementation, so consumers
 * inject UserPolicyRepo and PrivacyPolicyRepository.
 */
package com.solveren.policy.di

import com.solveren.policy.consent.repo.UserPolicyRepo
import com.solveren.policy.consent.repo.UserPolicyRepoImpl
import com.solveren.policy.privacy.data.PrivacyPolicyRepository
import com.solveren.policy.privacy.data.PrivacyPolicyRepositoryImpl

import dagger.Binds
import dagger.Module

@Module
interface InternalPolicyModule {
    /**
     * Dagger must be able to construct UserPolicyRepoImpl itself for this binding to resolve.
     */
    @Binds
    fun userConsentRepository(
        repository: UserPolicyRepoImpl,
    ): UserPolicyRepo

    @Binds
    fun privacyPolicyRepository(
        repository: PrivacyPolicyRepositoryImpl,
    ): PrivacyPolicyRepository
}
