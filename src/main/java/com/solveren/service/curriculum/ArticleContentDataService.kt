/*
 * Saves what the user answered inside an article task and acts on some of those answers. storeData
 * first writes the filtered answers back onto the task and saves the task. It then sets a reading
 * goal if a time-goal answer is present. Last, it records a module choice if a fork answer is
 * present. Each step blocks the calling thread until its repository call finishes.
 */
package com.solveren.service.curriculum

import com.solveren.analytics.internal.InternalAnalyticsClient
import com.solveren.goal.GoalRepo
import com.solveren.program.ProgramRepo
import com.solveren.program.partition.ProgramModuleId
import com.solveren.repository.curriculum.TaskRepo
import com.solveren.system.Clock
import com.solveren.userevents.ProgramModuleChoice
import com.solveren.userevents.UserEventsRepo
import com.solveren.userevents.save
import com.lorbebex.noom.trainer.goals.decorator.WebTaskDecorator
import java.time.LocalDate
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.runBlocking
import org.json.JSONObject

@Singleton
@Deprecated("Remove when experiment SXEN607 NextLevelDay1And2Android is successful")
class ArticleContentDataService @Inject constructor(
    private val taskRepo: TaskRepo,
    private val programRepo: ProgramRepo,
    private val clock: Clock,
    private val userEventsRepo: UserEventsRepo,
    private val goalRepo: GoalRepo,
    private val analyticsClient: InternalAnalyticsClient,
) {

    /**
     * The goal is dated with the system's current date, while the module choice carries the task's
     * own date.
     */
    fun storeData(task: WebTaskDecorator, data: JSONObject) {
        storeTaskData(task, data)

        storeGoalDataIfNeeded(data, LocalDate.now())
        storeModuleChoiceIfNeeded(data, task.date)
    }

    /**
     * Removing the old data before adding the new data means keys from an earlier submission do
     * not survive into this one.
     */
    private fun storeTaskData(task: WebTaskDecorator, json: JSONObject) {
        // Replaces any previously stored content data with the current one.
        task.removeContentData()
        task.addContentData(getStoreableData(json))
        taskRepo.storeBlocking(task)
    }

    /**
     * Returns silently when there is no time-goal answer or when the answer does not match the
     * minutes pattern. In either case no goal is set and no event is tracked.
     */
    private fun storeGoalDataIfNeeded(data: JSONObject, forDate: LocalDate) {
        val timeGoalString = getTimeGoalStringOrNull(data) ?: return
        val readingGoal = getReadingGoalOrNull(timeGoalString) ?: return
        runBlocking { goalRepo.set(readingGoal, true, forDate) }
        // Tracking runs only after goalRepo.set returns, so a failure there throws before anything
        // is reported.
        trackGoalSet(analyticsClient, readingGoal.target)
    }

    /**
     * Nothing is saved unless both a fork answer and a current program id exist.
     */
    private fun storeModuleChoiceIfNeeded(data: JSONObject, taskDate: LocalDate) {
        val question = getForkChoiceQuestionOrNull(data) ?: return
        val programId = runBlocking { programRepo.programId() } ?: return
        // The event time is read from the clock before the blocking save, so it marks when the
        // choice was handled, not when it was persisted.
        val zonedDateTime = clock.zonedDateTime
        runBlocking {
            userEventsRepo.save(
                ProgramModuleChoice(
                    time = zonedDateTime,
                    taskDate = taskDate,
                    moduleId = ProgramModuleId(question.answerId),
                    programId = programId,
                )
            )
        }
    }
}
