/*
 * Builds a stream of tracker configurations from three RxJava sources: the experiment definition,
 * the legacy experiment definition and the user's app status. Each is turned into a Flow and
 * unwrapped with orNull, and combine emits a new config after all three have emitted once, then
 * again whenever any of them emits.
 */
package com.solveren.repository.trackers

import com.solveren.program.experiment.ExperimentRepo
import com.solveren.program.trackers.TrackerConfig
import com.solveren.program.trackers.TrackerConfigRepo
import com.solveren.repository.experiment.LegacyExperimentRepo
import com.solveren.userappstatus.UserAppStatusRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asFlow

class TrackerConfigRepoImpl @Inject constructor(
    private val experimentRepo: ExperimentRepo,
    private val legacyExperimentRepo: LegacyExperimentRepo,
    private val userAppStatusRepo: UserAppStatusRepository
) : TrackerConfigRepo {
    /**
     * For paid users the curriculum config wins; if it is absent the legacy definition's fallback
     * is used, and with neither the no-blob fallback is used.
     */
    override fun config(): Flow<TrackerConfig> = combine(
        experimentRepo.definition().asFlow().map { it.orNull() },
        legacyExperimentRepo.definition.asFlow().map { it.orNull() },
        userAppStatusRepo.appStatus().asFlow().map { it.orNull() }
    ) { definition, legacyDefinition, userAppStatus ->
        when {
            // Unpaid or unknown users always get the no-blob fallback
            userAppStatus?.isPaidUser() != true -> getNoBlobFallbackTrackerConfig()
            else -> definition?.curriculum?.trackerConfig
                ?: legacyDefinition?.getFallbackTrackerConfig()
                ?: getNoBlobFallbackTrackerConfig()
        }
    }
}
