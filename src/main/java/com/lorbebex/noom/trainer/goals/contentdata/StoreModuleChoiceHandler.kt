/*
 * Saves the user's module choice when a web task's answers include a fork question. The first
 * selected answer is recorded as a ProgramModuleChoice event for the current program. The
 * suspending repository calls run inside runBlocking, so handle blocks the calling thread until
 * the program id is read and the event is saved.
 */
package com.lorbebex.noom.trainer.goals.contentdata

import android.annotation.SuppressLint
import com.solveren.program.ProgramRepo
import com.solveren.program.partition.ProgramModuleId
import com.solveren.system.Clock
import com.solveren.userevents.ProgramModuleChoice
import com.solveren.userevents.UserEventsRepo
import com.solveren.userevents.save
import com.lorbebex.noom.trainer.goals.decorator.WebTaskDecorator
import kotlinx.coroutines.runBlocking
import javax.inject.Inject

class StoreModuleChoiceHandler @Inject constructor(
    private val clock: Clock,
    private val programRepo: ProgramRepo,
    private val userEventsRepo: UserEventsRepo,
) : ContentDataHandler {
    @SuppressLint
    @Throws(InterruptedException::class)
    override fun handle(task: WebTaskDecorator, results: List<QuestionAndAnswer>) {
        // Only the first matching question counts. Ids are compared ignoring case, so "FORK_diet"
        // and "ForkSelection" both match.
        val questionAndAnswer = results.firstOrNull {
            it.questionId.equals("forkSelection", true) ||
                    it.questionId.startsWith("fork_", true)
        } ?: return

        val answerId = questionAndAnswer.selectedAnswers.firstOrNull()?.answerId ?: return
        val programId = runBlocking { programRepo.programId() } ?: return
        val now = clock.zonedDateTime
        runBlocking {
            userEventsRepo.save(
                ProgramModuleChoice(
                    moduleId = ProgramModuleId(answerId),
                    taskDate = task.getDate(),
                    programId = programId,
                    time = now,
                )
            )
        }
    }
}
