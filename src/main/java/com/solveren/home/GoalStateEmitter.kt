package com.solveren.home

import com.solveren.goal.Goal
import com.solveren.goal.GoalState
import com.solveren.program.ProgramStartDate
import java.time.LocalDate
import kotlin.time.Duration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.transformLatest

/**
 * Emits the reading goal state from the goal service for the range from the program start date
 * to [forDate], falling back to the default reading goal when the service has none.
 * Emits null when there is no program start date or the goal is not active.
 */
internal class GoalStateEmitter constructor(
  private val reducer: HomeFeedbackReducer,
  private val forDate: LocalDate,
) {
  suspend operator fun invoke(
    collector: FlowCollector<GoalState<Duration, Goal.Reading>?>,
    value: ProgramStartDate?
  ) {
    val flow: Flow<GoalState<Duration, Goal.Reading>?> = if (value != null) {
      // Queries the inclusive range from the program start date through forDate.
      reducer.withStallMonitor(
          reducer.goalService
              .goalState(Goal.Reading::class, value.component1()..forDate),
          "GoalState"
      ).transformLatest {
        // transformLatest cancels the previous inner flow on each new goal state, so stale
        // default-goal values never follow a newer one.
        emitAll(
            when {
              // A null default goal stays null rather than becoming a state.
              it == null -> GoalStateKeepingNullsFlow(
                  upstream = reducer.withStallMonitor(
                      reducer.defaultReadingGoal(),
                      "DefaultReadingGoal"
                  )
              )
              it.isActive -> flowOf(it)
              else -> flowOf(null)
            }
        )
      }
    } else {
      flowOf(null)
    }

    collector.emitAll(flow)
  }
}
