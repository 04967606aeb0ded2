/*
 * Finds the supporter email as the first selected answer text of the first "buddyemail" question,
 * ignoring case; returns null if any part is missing.
 */
@file:JvmName("SupporterPlanArticleHandlerKt")

package com.lorbebex.noom.trainer.goals.contentdata

private fun ContentData.getSupporterEmail(): String? =
    challengeAndSurveyResults
        ?.run { getSupporterEmail(this) }

internal fun getSupporterEmail(
    results: List<QuestionAndAnswer>
): String? =
    results
        .firstOrNull { it.questionId.equals("buddyemail", true) }
        ?.selectedAnswers
        ?.firstOrNull()
        ?.answerText
