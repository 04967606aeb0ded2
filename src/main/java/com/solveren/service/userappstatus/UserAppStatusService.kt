package com.solveren.service.userappstatus

import arrow.core.Option
import arrow.core.some
import com.solveren.model.userappstatus.UserAppStatus
import com.solveren.repository.account.AccountRepository
import com.solveren.repository.userappstatus.UserAppStatusApi
import com.solveren.repository.userappstatus.UserAppStatusRepository
import com.solveren.util.optionFlatMap
import com.solveren.util.some
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Provides fetching and storing of user app status from the cloud.
 * Manages the caching of user app status.
 */
@Singleton
class UserAppStatusService @Inject constructor(private val accountRepository: AccountRepository,
                                               private val userAppStatusRepository: UserAppStatusRepository,
                                               private val userAppStatusApi: UserAppStatusApi) {

    /**
     * Fetch user app status from the cloud and store it in the app status repository for consumption later.
     */
    fun fetchAndStore(): Single<Option<UserAppStatus>> =
        accountRepository.getAccount()
                .optionFlatMap { userAppStatusApi.getUserAppStatus(it.accessCode.value).some() }
                .optionFlatMap { userAppStatus ->
                    userAppStatusRepository.store(userAppStatus).andThen(Single.just(userAppStatus.some()))
                }

    /**
     * Get a stream of updates to user app status for reacting to changes in the attributes
     * of the user's account.
     */
    fun updates(): Observable<UpdateEvent> =
        userAppStatusRepository.appStatus()
                .buffer(2, 1)
                .filter { it[1].nonEmpty() }
                .map { UpdateEvent(it[0].orNull(), it[1].orNull()!!) }

    /**
     * Built from two consecutive repository emissions. previousStatus is null when the earlier
     * emission was empty; currentStatus is never null.
     */
    data class UpdateEvent(val previousStatus: UserAppStatus?, val currentStatus: UserAppStatus) {
        /**
         * A null previous status counts as a change, so the first known status always reports one
         * here and in subscriptionTypeChanged.
         */
        fun curriculumChanged(): Boolean = previousStatus == null || !previousStatus.hasSameCurriculum(currentStatus)
        fun subscriptionTypeChanged(): Boolean = previousStatus == null || previousStatus.userSubscriptionType != currentStatus.userSubscriptionType
        /**
         * Unlike the two checks above, a null previous status is not a change by itself. It counts
         * as one only when the current status has a group. Two missing groups count as unchanged.
         */
        fun groupChanged(): Boolean = previousStatus?.groupMembership?.groupId != currentStatus.groupMembership?.groupId
        /**
         * Follows the same null rules as groupChanged, applied to the coach access code.
         */
        fun coachChanged(): Boolean = previousStatus?.coachProfile?.accessCode != currentStatus.coachProfile?.accessCode
    }
}
