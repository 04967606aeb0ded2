/*
 * Binds ReferralRepoImpl as ReferralRepo; @Singleton makes the component reuse one instance for
 * every injection.
 */
package com.solveren.di

import com.solveren.program.ReferralRepo
import com.solveren.repository.referrals.ReferralRepoImpl
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
internal interface ReferralModule {

    @Binds
    @Singleton
    fun referralRepo(impl: ReferralRepoImpl): ReferralRepo
}
