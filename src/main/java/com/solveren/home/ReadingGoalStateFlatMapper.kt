/*
 * Turns a pair of goal state and achieved-goal state into a stream of ReadingState values. A null
 * goal state yields a single null. Otherwise it follows the reducer's reading config, wrapped by
 * withStallMonitor under the label "ReadingConfig", and passes each config to a
 * ReadingGoalStreakMapper built from the pair.
 */
package com.solveren.home

import com.solveren.goal.GoalState
import kotlin.time.Duration
import com.solveren.goal.Goal
import com.solveren.home.readinggoal.AchievedReadingGoalState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.transformLatest

/**
 * Maps the latest goal state to its reading state, dropping work for older reading configs.
 */
internal class ReadingGoalStateFlatMapper(private val reducer: HomeFeedbackReducer) {

    suspend fun transform(
        flowCollector: FlowCollector<ReadingState?>,
        value: Pair<GoalState<Duration, Goal.Reading>?, AchievedReadingGoalState?>
    ) {
        val goalState: GoalState<Duration, Goal.Reading>? = value.first
        val achievedReadingGoal = value.second

        flowCollector.emitAll(
            if (goalState == null) {
                // Emits exactly one null and completes, because there is no goal to map.
                flowOf<ReadingState?>(null)
            } else {
                with(reducer) {
                    programConfigRepo.readingConfig
                        .withStallMonitor("ReadingConfig")
                }.transformLatest(ReadingGoalStreakMapper(reducer, goalState, achievedReadingGoal)::transform)
            }
        )
    }
}
