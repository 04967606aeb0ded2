/*
 * Combines a parameters flag with the user's app status from a repository to answer freemium
 * queries; an unknown status is treated as not free.
 */
package com.solveren.program.internal

import android.content.SharedPreferences
import com.solveren.parameters.Parameters
import com.solveren.program.isFreemium
import com.solveren.userappstatus.UserAppStatusRepository
import javax.inject.Inject
import kotlinx.coroutines.rx2.await

class FreemiumUserServiceImpl @Inject constructor(
    private val userAppStatusRepo: UserAppStatusRepository,
    private val prefs: SharedPreferences,
    private val parameters: Parameters,
) : FreemiumUserService {

    override suspend fun isFreemium(): Boolean = parameters.isFreemium

    /**
     * Returns `true` if this user has a known app status and is not a paid user.
     */
    override suspend fun isFreeProgram(): Boolean {
        // Suspends until the status arrives; orNull maps an absent status to null.
        val status = userAppStatusRepo.getUserAppStatus()
            .await().orNull()

        return status != null && !status.isPaidUser()
    }

    /**
     * Short-circuits, so the repository is not queried when freemium is on.
     */
    override suspend fun isLegacyFree(): Boolean = (!parameters.isFreemium && isFreeProgram())
}
