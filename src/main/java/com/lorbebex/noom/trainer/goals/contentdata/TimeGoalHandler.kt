/*
 * Stores a reading time goal from a web task's answers. The first answer id of the "timegoal"
 * question, matched ignoring case, goes through getReadingGoalOrNull. A resulting goal is saved
 * for the clock's current date, and then a goal-set analytics event is sent. If the question, its
 * answers or the goal is missing, nothing happens.
 */
package com.lorbebex.noom.trainer.goals.contentdata

import com.solveren.analytics.internal.InternalAnalyticsClient
import com.solveren.goal.GoalRepo
import com.solveren.service.curriculum.getReadingGoalOrNull
import com.solveren.service.curriculum.trackGoalSet
import com.solveren.system.Clock
import com.lorbebex.noom.trainer.goals.decorator.WebTaskDecorator
import kotlinx.coroutines.runBlocking
import javax.inject.Inject

class TimeGoalHandler @Inject constructor(
    private val goalRepo: GoalRepo,
    private val clock: Clock,
    private val analyticsClient: InternalAnalyticsClient
) : ContentDataHandler {
    @Throws(InterruptedException::class)
    override fun handle(
        task: WebTaskDecorator,
        results: List<QuestionAndAnswer>
    ) {
        results
            .firstOrNull { it.questionId.equals("timegoal", true) }
            ?.selectedAnswers
            ?.firstOrNull()
            ?.answerId
            ?.let { getReadingGoalOrNull(it) }
            ?.let { timeGoal ->
                val date = clock.date
                // runBlocking blocks the calling thread until the suspend set finishes, so
                // tracking only follows a stored goal; an interrupt during the wait surfaces as
                // the declared InterruptedException.
                runBlocking {
                    goalRepo.set(timeGoal, true, date)
                }

                trackGoalSet(
                    analyticsClient,
                    timeGoal.target
                )
            }
    }
}
