/*
 * For one goal state and achieved state, turns each article reading config into ReadingState
 * values dated by the reducer's clock. If the config has no streak setting, it emits one state
 * with a null streak. Otherwise it follows the ongoing streak stream and builds a new state for
 * each streak value.
 */
package com.solveren.home

import com.solveren.goal.GoalState
import kotlin.time.Duration
import com.solveren.goal.Goal
import com.solveren.home.readinggoal.AchievedReadingGoalState
import com.solveren.home.readingstreaks.ongoingStreak
import com.solveren.program.config.ArticleReadingConfig
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

internal class ReadingGoalStreakMapper(
    private val reducer: HomeFeedbackReducer,
    private val goalState: GoalState<Duration, Goal.Reading>,
    private val achievedState: AchievedReadingGoalState?
) {

    suspend fun transform(
        flowCollector: FlowCollector<ReadingState?>,
        config: ArticleReadingConfig?
    ) {
        // Null when the config, its reading goal or its streak is null, and any of these cases
        // takes the no-streak path.
        val streak = config?.readingGoal?.streak

        flowCollector.emitAll(
            if (streak == null) {
                flowOf(readingState(reducer.clock.date, goalState, null, achievedState))
            } else {
                with(reducer) {
                    readingStreaksService
                        .ongoingStreak()
                        .withStallMonitor("OngoingStreak")
                }.map {
                    // The clock's date is read again on every streak emission, not once per
                    // config.
                    readingState(reducer.clock.date, goalState, it, achievedState)
                }
            }
        )
    }
}
