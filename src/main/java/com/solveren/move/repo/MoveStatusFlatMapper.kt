/*
 * Turns a move status into a stream of move states for one date: Active follows the repo's goal
 * for that date and switches between no-goal and move states, while other statuses yield a single
 * null.
 */
package com.solveren.move.repo

import com.solveren.move.model.MoveState
import com.solveren.move.model.MoveStatus
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.transformLatest

@OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
internal class MoveStatusFlatMapper(
    private val repo: MoveRepoImpl,
    private val forDate: LocalDate,
) {
    suspend operator fun invoke(collector: FlowCollector<MoveState?>, status: MoveStatus) {
        val flow: Flow<MoveState?> = when (status) {
            is MoveStatus.Active -> {
                // transformLatest cancels the previous goal's inner flow when a new goal arrives,
                // so only the newest goal's states reach the collector.
                repo.goalForDate(forDate).transformLatest { goal ->
                    emitAll(
                        if (goal == null || goal.isOver(forDate)) {
                            // Reached when the goal is null or already over on forDate.
                            repo.noGoal(
                                forDate,
                                status.shouldIntroduce,
                                status.isToolEnabled,
                                status.isPremiumWorkoutPlanActive
                            )
                        } else {
                            repo.move(
                                forDate,
                                status.shouldIntroduce,
                                status.isToolEnabled,
                                goal,
                                status.isPremiumWorkoutPlanActive
                            )
                        }
                    )
                }
            }
            MoveStatus.Inactive, MoveStatus.Ineligible -> flowOf(null)
        }
        // Suspends until the chosen flow completes, which for Active lasts as long as the goal
        // flow keeps emitting.
        collector.emitAll(flow)
    }
}
