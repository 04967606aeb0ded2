/*
 * Contract for reading and writing the boolean app lock-down flag reactively.
 */
package com.solveren.repository.lockdown

import io.reactivex.Completable
import io.reactivex.Single

interface LockDownRepository {

  fun getLockedDownStatus(): Single<Boolean>

  fun setLockedDownStatus(status: Boolean): Completable

}
