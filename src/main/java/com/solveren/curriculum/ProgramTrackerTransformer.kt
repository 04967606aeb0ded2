package com.solveren.curriculum

import com.solveren.parameters.Parameters
import com.solveren.program.internal.FreemiumUserService
import com.solveren.program.trackers.TrackerType
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Hide trackers if the user's curriculum is in the Freemium state.
 */
class ProgramTrackerTransformer @Inject constructor(
    private val freemiumUserService: FreemiumUserService,
    private val parameters: Parameters,
) : TrackerRepoTransformer {
    private fun isFreemiumTracker(data: TrackerData): Boolean {
        return data.tracker in freemiumTrackers
    }

    /**
     * Lazy, so the weigh-in flag is read once on first use and later flag changes don't affect
     * this instance.
     */
    private val freemiumTrackers by lazy {
        listOfNotNull(
            TrackerType.BodyScan,
            TrackerType.Weight.takeIf { parameters.freemiumWeighInEnabled },
            TrackerType.Steps,
        )
    }

    override fun transform(forDate: LocalDate, upstream: List<TrackerData>): Flow<List<TrackerData>> = flow {
        // Freemium status is checked each time the flow is collected, not when transform is
        // called.
        val outList = if (freemiumUserService.isFreemium()) {
            // If the user is freemium filter the trackers by the ones that are in the freemium scope
            upstream.filter { isFreemiumTracker(it) }
        } else {
            // Else, just allow all trackers
            upstream
        }
        // Emits exactly one list, then completes.
        emit(outList)
    }
}
