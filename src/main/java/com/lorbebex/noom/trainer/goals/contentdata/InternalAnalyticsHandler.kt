/*
 * Turns each answered content question of a web task into a ContentQuestionAnswered analytics
 * event and sends it through the internal analytics client, so every question produces exactly one
 * tracked event.
 */
package com.lorbebex.noom.trainer.goals.contentdata

import com.solveren.analytics.internal.InternalAnalyticsClient
import com.solveren.contracts.android.events.app.AppEventProto
import com.solveren.contracts.android.events.app.content.ContentQuestionAnsweredProto
import com.lorbebex.noom.trainer.goals.decorator.WebTaskDecorator
import javax.inject.Inject

class InternalAnalyticsHandler @Inject constructor(
    private val internalAnalyticsClient: InternalAnalyticsClient,
) : ContentDataHandler {
    override fun handle(task: WebTaskDecorator, results: List<QuestionAndAnswer>) {
        // An empty results list sends nothing. Answer ids and texts are mapped from the same list
        // in the same order, so index i of each list describes the same selected answer.
        results.forEach { questionAndAnswer ->
            ContentQuestionAnsweredProto(
                contentId = task.contentId,
                questionId = questionAndAnswer.questionId,
                answerIds = questionAndAnswer.selectedAnswers.map { it.answerId },
                answerTexts = questionAndAnswer.selectedAnswers.map { it.answerText },
            ).let {
                AppEventProto.EventType.ContentQuestionAnswered(it)
            }.run {
                internalAnalyticsClient.track(this)
            }
        }
    }
}
