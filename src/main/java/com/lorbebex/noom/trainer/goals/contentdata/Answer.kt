/*
 * One chosen survey or challenge answer, serializable through a generated Moshi adapter.
 */
package com.lorbebex.noom.trainer.goals.contentdata

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Answer(
    val answerId: String,
    val answerText: String
)
