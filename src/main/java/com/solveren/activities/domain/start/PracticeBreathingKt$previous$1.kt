package com.solveren.activities.domain.start

import arrow.core.Either
import arrow.core.left
import arrow.core.right

/**
 * A null previous gives Left, so this focus only matches states with an earlier screen.
 */
object `PracticeBreathingKt$previous$1` : (PracticeBreathing) -> Either<PracticeBreathing, ScreenState> {
    override fun invoke(practiceBreathing: PracticeBreathing): Either<PracticeBreathing, ScreenState> {
        // Right with the previous screen when present, otherwise Left with the unchanged state
        return practiceBreathing.previous?.right() ?: practiceBreathing.left()
    }
}
