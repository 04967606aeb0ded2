/*
 * Holds one answered question, with its id, its text and the selected answers, in a form Moshi can
 * read.
 */
package com.lorbebex.noom.trainer.goals.contentdata

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuestionAndAnswer(
    val questionId: String,
    val questionText: String,
    val selectedAnswers: List<Answer>,
)
