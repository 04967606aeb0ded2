/*
 * Derives access codes from AccountRepo. Each method reads the account, either once or as a
 * stream, and takes its accessCode. The Rx variants are bridged from accountFlow, and the hashed
 * variant is built on accessCodeObservable.
 */
package com.solveren.account

import arrow.core.Option
import arrow.core.toOption
import com.solveren.util.coroutines.IoSupervisor
import com.solveren.util.sha256
import io.reactivex.Observable
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asObservable

class AccessCodeRepoImpl @Inject constructor(
    val accountRepo: AccountRepo,
    @IoSupervisor val coroutineScope: CoroutineScope
) : AccessCodeRepo {

    override fun accessCode(): AccessCode? {
        return accountRepo.account()?.accessCode
    }

    override fun accessCodeFlow(): Flow<AccessCode?> {
        return accountRepo.accountFlow().map { it?.accessCode }
    }

    override fun accessCodeObservable(): Observable<Option<AccessCode>> {
        // Nulls become None before bridging, because an RxJava 2 Observable cannot emit null; the
        // flow is collected in the injected scope's context.
        return accountRepo.accountFlow().map { it.toOption() }
            .asObservable(coroutineScope.coroutineContext)
            .map { optionAccount ->
                optionAccount.map { account ->
                    account.accessCode
                }
            }
    }

    override fun obfuscatedAccessCode(salt: String): Observable<Option<ObfuscatedAccessCode>> {
        return accessCodeObservable()
            .map { maybeAccessCode ->
                maybeAccessCode.map { ac -> ObfuscatedAccessCode((ac.value + salt).sha256.value) }
            }
    }
}
