/*
 * A web task's payload: an optional content id and its question results.
 */
package com.lorbebex.noom.trainer.goals.contentdata

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContentData(
    val contentId: String?,
    val challengeAndSurveyResults: List<QuestionAndAnswer>
)
