/*
 * Immutable value that pairs a question id with an answer id.
 */
package com.solveren.service.curriculum

@Suppress("unused")
internal data class ForkChoiceQuestion(val questionId: String, val answerId: String)
