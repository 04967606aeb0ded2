package com.solveren.service.lockdown

import com.solveren.repository.lockdown.LockDownRepository
import com.solveren.repository.userappstatus.UserAppStatusRepository
import com.solveren.service.gatekeeper.GatekeeperService
import com.solveren.util.optionFlatMapCompletable

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.rxkotlin.Singles

import javax.inject.Inject

class LockDownService @Inject constructor(
  private val gatekeeperService: GatekeeperService,
  private val userAppStatusRepository: UserAppStatusRepository,
  private val lockDownRepository: LockDownRepository
) {

  fun lockDown(): Completable = lockDownRepository.setLockedDownStatus(true)

  fun shouldLockDownApp(): Single<Boolean> {
    return gatekeeperService.getConfig()
      .flatMap { gatekeeperConfig ->
        if (gatekeeperConfig.isLockDownEnabled) {
          // Both reads happen only when the gatekeeper enables lock down.
          Singles.zip(
            userAppStatusRepository.getUserAppStatus(),
            lockDownRepository.getLockedDownStatus()
          ).map { (userAppStatusOption, lockedDown) ->
            val userAppStatus = userAppStatusOption.orNull()
            // Needs a present status, an unpaid user and a stored flag of true; a missing status
            // gives false.
            userAppStatus != null && !userAppStatus.isPaidUser && lockedDown
          }
        } else {
          Single.just(false)
        }
      }
  }

  /**
   * This only ever clears the flag, for paid users; unpaid users keep whatever is stored.
   */
  fun updateLockDownStatus(): Completable = userAppStatusRepository.getUserAppStatus().optionFlatMapCompletable {
    if (it.isPaidUser) {
      lockDownRepository.setLockedDownStatus(false)
    } else {
      Completable.complete()
    }
  }
}
