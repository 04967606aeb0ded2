package com.solveren.repository.account

import arrow.core.Option

import com.solveren.account.Account

import javax.inject.Inject
import javax.inject.Singleton

/*
    This class is used for legacy code to fetch synchronous information. New code should use the AccountRepository.
 */
@Singleton
@Deprecated("Use AccountRepository instead. This is only used in old code where we need a blocking operation.")
class LegacyAccountRepository @Inject constructor(private val accountRepository: AccountRepository) {

    /**
     * Blocks the calling thread until getAccount() emits. Returns null when there is no account or
     * the account has no access code.
     */
    fun getAccessCode(): String? {
        val account: Account? = accountRepository.getAccount().blockingGet().orNull()
        val accountCode: String? = account?.accessCode?.value
        return (accountCode)
    }
}
