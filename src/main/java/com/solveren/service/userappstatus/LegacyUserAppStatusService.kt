/*
 * Gives synchronous answers about the current user's app status by blocking on the repository's
 * reactive lookup; each query repeats that lookup, and when no status is stored every check yields
 * false or null.
 */
package com.solveren.service.userappstatus

import com.solveren.model.group.GroupMembership
import com.solveren.model.userappstatus.UserAppStatus
import com.solveren.repository.userappstatus.UserAppStatusRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
@Deprecated(message = "Don't use in new code. Use UserAppStatusRepository or UserAppStatusService instead.")
class LegacyUserAppStatusService @Inject constructor(private val userAppStatusRepository: UserAppStatusRepository) {

    /**
     * blockingGet stalls the calling thread until the Single emits; orNull turns an empty Option
     * into null.
     */
    private fun userAppStatus(): UserAppStatus? {
        return userAppStatusRepository.getUserAppStatus()
                .blockingGet()
                .orNull()
    }

    fun groupMembership(): GroupMembership? = userAppStatus()?.groupMembership
    fun isPaidUser() = userAppStatus()?.isPaidUser() ?: false
    fun isProUser() = userAppStatus()?.isProUser() ?: false
    fun isProgramUser() = userAppStatus()?.isProgramUser() ?: false
    fun isB2BUser() = userAppStatus()?.isB2BUser() ?: false

}
