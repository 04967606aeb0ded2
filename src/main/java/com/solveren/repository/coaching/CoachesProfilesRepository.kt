/*
 * Serves coach profiles read from CoachingSettings as a flow that rereads them when collection
 * starts and whenever refresh() signals.
 */
package com.solveren.repository.coaching

import com.solveren.wlc.coaching.data.storage.CoachingSettings
import com.solveren.datasync.model.userprofile.NoomProfile

import javax.inject.Inject

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

class CoachesProfilesRepository @Inject constructor(
    private val coachingSettings: CoachingSettings
) {

    /**
     * With one buffer slot and DROP_OLDEST, tryEmit never fails, and repeated refreshes leave a
     * slow collector at most one pending reread.
     */
    private val refreshFlow = MutableSharedFlow<Unit>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    // Emits once on start so collectors get the current profiles immediately.
    fun retrieveCoachesProfiles(): Flow<List<NoomProfile>> =
        refreshFlow.onStart { emit(Unit) }
            .map { coachingSettings.getCoachesProfiles() }

    /**
     * first() takes the onStart emission, so this reads the settings once and never waits for a
     * refresh.
     */
    suspend fun getNumberOfCoaches(): Int =
        retrieveCoachesProfiles()
            .map { coachesProfiles -> coachesProfiles.size }
            .first()

    fun refresh() {
        // With no active collectors the signal is simply dropped.
        refreshFlow.tryEmit(Unit)
    }
}
