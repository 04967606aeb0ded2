package com.solveren.move.model

/**
 * Sealed, so implementations must live in this module and package.
 */
sealed interface QuizAnswer
