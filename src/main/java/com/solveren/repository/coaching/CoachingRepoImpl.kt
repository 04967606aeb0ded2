/*
 * Resolves coach data for the current user's access code. coaches() fetches every coach profile,
 * saves the profiles to settings, refreshes the profiles repository and maps each profile to a
 * Coach. premiumCoach() tries, in order, the in-memory cache, then the assigned coach from the
 * API, then profiles stored in settings, and finally a full coaches() fetch.
 */
package com.solveren.repository.coaching

import com.solveren.account.AccessCodeRepo
import com.solveren.coaching.data.net.CoachingApi
import com.solveren.wlc.coaching.data.storage.CoachingSettings
import com.solveren.coaching.repo.Coach
import com.solveren.coaching.repo.CoachingRepo
import com.solveren.datasync.model.userprofile.NoomProfile
import com.solveren.logger.NoomLogger

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow

data class CoachingRepoImpl @Inject constructor(
    private val accessCodeRepo: AccessCodeRepo,
    private val coachingApi: CoachingApi,
    private val coachingSettings: CoachingSettings,
    private val coachesProfilesRepository: CoachesProfilesRepository,
) : CoachingRepo {

    /**
     * Null means nothing is cached, so a premium coach that was not found is looked up again on
     * every call.
     */
    private val premiumCoachCache = MutableStateFlow<Coach?>(value = null)

    override suspend fun coaches(): List<Coach> {
        // Without an access code the result is an empty list and no network call is made.
        val accessCode = accessCodeRepo.accessCode() ?: return listOf()

        val coachesProfiles = coachingApi.getAllCoachesProfiles(accessCode.value)
        coachingSettings.setCoachesProfiles(coachesProfiles)
        coachesProfilesRepository.refresh()
        return coachesProfiles.map { it.toCoach() }
    }

    override suspend fun premiumCoach(): Coach? {
        premiumCoachCache.value?.let { cachedCoach ->
            return cachedCoach
        }

        val accessCode = accessCodeRepo.accessCode() ?: return null

        // An API failure is logged and gives null instead of propagating.
        val assignedCoach = runCatching { coachingApi.getAssignedCoach(accessCode.value) }
            .onFailure(NoomLogger::log)
            .getOrElse { return null }
        // A non-premium assignment returns null and leaves the cache empty.
        if (!assignedCoach.isPremiumCoach) return null

        val coachFromLocalStorage = coachingSettings.getCoachesProfiles().firstOrNull {
            it.accessCode == assignedCoach.accessCode
        }
        if (coachFromLocalStorage != null) {
            val convertedCoachFromLocalStorage = coachFromLocalStorage.toCoach()
            premiumCoachCache.value = convertedCoachFromLocalStorage
            return convertedCoachFromLocalStorage
        }

        // The stored profiles held no match, so the full list is fetched again, and saved again to
        // settings.
        val coaches = coaches()
        val premiumCoach = coaches.find { it.accessCode == assignedCoach.accessCode }
        premiumCoachCache.value = premiumCoach
        return premiumCoach
    }

    private fun NoomProfile.toCoach() = Coach(
        accessCode = accessCode,
        name = name,
        age = age,
        gender = gender,
        description = description,
        profilePictureUrl = profilePictureUrl,
    )
}
