/*
 * Wires account dependencies into Dagger. One AccountFlowAnalytics instance serves two analytics
 * interfaces, and a single AccountRepoImpl is built from the account-qualified SharedPreferences
 * and Moshi.
 */
package com.solveren.di

import android.content.SharedPreferences

import com.solveren.account.AccountPreferences
import com.solveren.account.AccountRepo
import com.solveren.account.AccountRepoImpl
import com.solveren.account.flow.Analytics
import com.solveren.ui.account.AccountFlowAnalytics
import com.squareup.moshi.Moshi

import dagger.Binds
import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
interface AccountModule {

    /**
     * The fully qualified return type is needed because the imported simple name Analytics refers
     * to the flow package's interface.
     */
    @Binds
    fun analytics(it: AccountFlowAnalytics): com.solveren.account.Analytics

    @Binds
    fun accountAnalytics(it: AccountFlowAnalytics): Analytics

    companion object {
        @Provides
        @Singleton
        fun accountRepo(
            @AccountPreferences accountPreferences: SharedPreferences,
            moshi: Moshi
        ): AccountRepo = AccountRepoImpl(accountPreferences, moshi)
    }
}
