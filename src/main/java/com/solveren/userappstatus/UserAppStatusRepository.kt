/*
 * A contract for storing and reading the user status and its fetch time. It offers both one-shot
 * Single reads and Observable streams, and uses Option for the case when nothing is stored.
 */
package com.solveren.userappstatus

import arrow.core.Option
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.time.Instant

interface UserAppStatusRepository {

  fun getUserAppStatus(): Single<Option<UserAppStatus>>
  fun getUserAppStatusFetchDate(): Single<Option<Instant>>

  fun appStatus(): Observable<Option<UserAppStatus>>
  fun appStatusFetchDate(): Observable<Option<Instant>>

  fun store(userAppStatus: UserAppStatus): Completable
}

/**
 * Resolves to false when no status is stored or its lockdown flag is false.
 */
fun UserAppStatusRepository.shouldLockDownApp(): Single<Boolean> = getUserAppStatus().map { it.orNull()?.lockdown == true }
