package com.solveren.curriculum

import com.solveren.nx1.isNx1Enabled
import com.solveren.parameters.Parameters
import com.solveren.userTools.UserToolsRepo
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

/**
 * Personalizes the list of trackers that should appear in a given day when NX1 is enabled.
 */
class PersonalizedTrackerTransformer @Inject constructor(
    private val parameters: Parameters,
    private val userToolsRepo: UserToolsRepo,
) : TrackerRepoTransformer {
    override val order: Int = 10_000

    /**
     * Filter the raw trackers so that only enabled trackers are shown.
     */
    private fun personalize(rawTrackers: List<TrackerData>): Flow<List<TrackerData>> =
        userToolsRepo.toolStates().map { pinStates ->
            personalizedTrackers(rawTrackers, pinStates)
        }

    /**
     * When on, a new list is emitted each time tool states change; when off, upstream is emitted
     * once.
     */
    override fun transform(forDate: LocalDate, upstream: List<TrackerData>): Flow<List<TrackerData>> {
        // The flag is read once per transform call; a later flag change needs a new call.
        return when(parameters.isNx1Enabled()) {
            true -> personalize(upstream)
            false -> flowOf(upstream)
        }
    }
}
