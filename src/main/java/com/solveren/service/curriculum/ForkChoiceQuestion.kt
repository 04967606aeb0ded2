package com.solveren.service.curriculum

@Suppress("unused")
private data class ForkChoiceQuestion(val questionId: String, val answerId: String)
