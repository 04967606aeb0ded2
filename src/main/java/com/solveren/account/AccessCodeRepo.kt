/*
 * Contract for reading the current account's access code, either once, as a Flow, as an Rx
 * Observable, or salted and hashed.
 */
package com.solveren.account

import arrow.core.Option
import io.reactivex.Observable
import kotlinx.coroutines.flow.Flow

interface AccessCodeRepo {

    fun accessCode(): AccessCode?
    fun accessCodeFlow(): Flow<AccessCode?>
    fun accessCodeObservable(): Observable<Option<AccessCode>>
    fun obfuscatedAccessCode(salt: String): Observable<Option<ObfuscatedAccessCode>>
}
