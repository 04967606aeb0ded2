/*
 * Reports reading-goal progress for one day as a flow. A ReadingGoalAchieved event recorded for
 * that date takes precedence, and its duration serves as both achieved and achievable. Otherwise
 * progress is computed from that day's curriculum content against the goal target. transformLatest
 * drops the running inner flow and starts a new one whenever the event list changes.
 */
package com.solveren.repository.goal

import com.solveren.curriculum.CurriculumContentRepo
import com.solveren.goal.Goal
import com.solveren.goal.data.GoalProgress
import com.solveren.goal.data.GoalProgressRepo
import com.solveren.userevents.ReadingGoalAchieved
import com.solveren.userevents.UserEventsRepo
import java.time.LocalDate
import javax.inject.Inject
import kotlin.time.Duration
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest

@OptIn(ExperimentalCoroutinesApi::class)
class ReadingGoalProgressRepoImpl @Inject constructor(
    internal val curriculumContentRepo: CurriculumContentRepo,
    private val userEventsRepo: UserEventsRepo,
) :
    GoalProgressRepo<Duration, Goal.Reading> {

    override fun fetchGoalProgress(forGoal: Goal.Reading, forDate: LocalDate): Flow<GoalProgress<Duration>> {
        return userEventsRepo.events(ReadingGoalAchieved::class.java, forDate..forDate).transformLatest { achievedEvents ->
            val achievedEvent = achievedEvents.lastOrNull()
            val achieved =  achievedEvent?.achievedDuration

            val flow = if (achieved != null) {
                flowOf(GoalProgress(achieved, achieved))
            } else {
                curriculumContentRepo.get(forDate).map { curriculumContent ->
                    val achieved = curriculumContent.takeIf { it.error == null }?.let {
                        it.achievedReadingGoal(forGoal.target)
                    }
                    val achievable = curriculumContent.takeIf { it.error == null }?.let {
                        it.achievableReadingGoal(forGoal.target)
                    }
                    GoalProgress(achieved, achievable)
                }
            }

            emitAll(flow)
        }
    }
}
