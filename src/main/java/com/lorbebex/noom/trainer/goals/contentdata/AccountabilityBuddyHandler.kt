/*
 * Sends the first selected answer to the "Supporter" question, matched case-insensitively, to
 * analytics as a SupporterEmail event.
 */
package com.lorbebex.noom.trainer.goals.contentdata

import com.solveren.iterable.analytics.IterableAnalytics
import com.lorbebex.noom.trainer.goals.decorator.WebTaskDecorator
import javax.inject.Inject

class AccountabilityBuddyHandler @Inject constructor(
    private val iterableAnalytics: IterableAnalytics
) : ContentDataHandler {
    override fun handle(task: WebTaskDecorator, results: List<QuestionAndAnswer>) {
        val questionAndAnswer = results.find {
            it.questionId.equals("Supporter", ignoreCase = true)
        }
        // A missing question or an empty answer list ends the handler without tracking anything.
        val answer = questionAndAnswer?.selectedAnswers?.firstOrNull() ?: return

        answer.answerText.let {
            iterableAnalytics.track(SupporterEmail(it))
        }
    }
}
