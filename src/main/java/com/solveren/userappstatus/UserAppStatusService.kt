/*
 * Fetches the account's app status from the API, swaps in an impersonated status when one is set,
 * stores the result, and publishes changes as pairs of old and new status. fetchAndStore runs
 * three steps in order: fetch with fallbacks, the impersonation swap, then store, and each step
 * receives the unwrapped value of the previous Option. The swap step writes the real status into
 * the impersonation repo, and the network-error fallback reads it back. updates() builds its
 * events from the repository stream that store feeds.
 */
package com.solveren.userappstatus

import arrow.core.None
import arrow.core.Option
import arrow.core.some
import arrow.core.toOption
import com.solveren.account.AccountRepo
import com.solveren.logger.NoomLogger
import com.solveren.userappstatus.debug.UserImpersonationRepo
import com.solveren.util.rx.deepFlatMap
import io.reactivex.Observable
import io.reactivex.Single
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UserAppStatusService @Inject constructor(
    private val accountRepo: AccountRepo,
    private val userAppStatusRepository: UserAppStatusRepository,
    private val userAppStatusApi: UserAppStatusApi,
    private val impersonationRepo: UserImpersonationRepo) {

  /**
   * Errors that are not network errors are logged and give None. The status is stored after the
   * impersonation swap, so while impersonating, the impersonated status is what gets stored.
   */
  fun fetchAndStore(): Single<Option<UserAppStatus>> {
    return Single.just(accountRepo.account().toOption())
        .deepFlatMap { account ->
          userAppStatusApi.getUserAppStatus(account.accessCode.value)
              .map { it.some() }
              .onErrorResumeNext { throwable ->
                if (throwable is IOException) {
                  // Network errors are not logged; the stored status, or the real status kept aside
                  // while impersonating, is used instead.
                  val realUserAppStatus = impersonationRepo.realUserAppStatus
                  if (impersonationRepo.isImpersonating && realUserAppStatus != null) {
                    Single.just(realUserAppStatus.some())
                  } else {
                    userAppStatusRepository.getUserAppStatus()
                  }
                } else {
                  NoomLogger.log(throwable)
                  Single.just(None)
                }
              }
        }
        .deepFlatMap { userAppStatus ->
          if (impersonationRepo.isImpersonating) {
            val impersonatingUserAppStatus = impersonationRepo.userAppStatus
            if (impersonatingUserAppStatus != null) {
              // Keep the real status aside and hand out the impersonated one.
              impersonationRepo.realUserAppStatus = userAppStatus
              return@deepFlatMap Single.just(impersonatingUserAppStatus.some())
            }
          }

          Single.just(userAppStatus.some())
        }
        .deepFlatMap { userAppStatus ->
          userAppStatusRepository.store(userAppStatus)
              .andThen(Single.just(userAppStatus.some()))
        }
  }

  fun updates(): Observable<UpdateEvent> {
    // buffer(2, 1) pairs each emission with the next one, so A, B, C gives [A, B] and [B, C].
    // Pairs whose newer value is None are dropped, which is why the !! below cannot fail.
    return userAppStatusRepository.appStatus()
        .buffer(2, 1)
        .filter { it[1].nonEmpty() }
        .map { UpdateEvent(previousStatus = it[0].orNull(), currentStatus = it[1].orNull()!!) }
  }

  data class UpdateEvent(
      val previousStatus: UserAppStatus?,
      val currentStatus: UserAppStatus
  ) {

    fun coachChanged(): Boolean {
      // When there is no previous status, this is true unless the current coachProfile is also
      // null.
      return previousStatus?.coachProfile != currentStatus.coachProfile;
    }

    fun curriculumChanged(): Boolean {
      // A missing previous status counts as a change, both here and for the subscription type.
      return previousStatus == null || !previousStatus.hasSameCurriculum(currentStatus)
    }

    fun subscriptionTypeChanged(): Boolean {
      return previousStatus == null ||
          previousStatus.userSubscriptionType != currentStatus.userSubscriptionType
    }
  }
}
