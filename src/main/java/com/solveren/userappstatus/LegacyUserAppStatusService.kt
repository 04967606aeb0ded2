/*
 * Answers status questions synchronously by blocking on the repository's stored status, and
 * returns false or null when nothing is stored. Only groupMembership looks at impersonation: while
 * impersonating, it reads the real user's status instead of the stored one. The other checks pass
 * straight through to UserAppStatus.
 */
package com.solveren.userappstatus

import com.solveren.model.group.GroupMembership
import com.solveren.userappstatus.debug.UserImpersonationRepo
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
@Deprecated("Don't use in new code. Use UserAppStatusRepository or UserAppStatusService instead.")
class LegacyUserAppStatusService @Inject constructor(
  private val userAppStatusRepository: UserAppStatusRepository,
  private val userImpersonationRepo: UserImpersonationRepo
) {

  /**
   * blockingGet holds the calling thread until the Single emits, and orNull turns an empty Option
   * into null.
   */
  private fun userAppStatus(): UserAppStatus? = userAppStatusRepository.getUserAppStatus().blockingGet().orNull()

  fun groupMembership(): GroupMembership? {
    return if (userImpersonationRepo.isImpersonating) {
      userImpersonationRepo.realUserAppStatus?.groupMembership
    } else {
      userAppStatus()?.groupMembership
    }
  }

  /**
   * The structured program can be bought only if the user is NOT a paid subscriber.
   */
  fun isApplicableToBuyStructuredProgram(): Boolean = !isPaidUser()

  fun isB2BUser(): Boolean = userAppStatus()?.isB2BUser() ?: false

  fun isPaidUser(): Boolean = userAppStatus()?.isPaidUser() ?: false

  fun isProUser(): Boolean = userAppStatus()?.isProUser() ?: false

  fun isProgramUser(): Boolean = userAppStatus()?.isProgramUser() ?: false
}
