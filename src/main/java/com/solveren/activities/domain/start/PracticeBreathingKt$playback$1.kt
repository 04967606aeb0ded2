package com.solveren.activities.domain.start

import arrow.core.Either
import arrow.core.left
import arrow.core.right

/**
 * A null playback gives Left, so this focus matches only states that have one.
 */
object `PracticeBreathingKt$playback$1` : (PracticeBreathing) -> Either<PracticeBreathing, Playback> {
    override fun invoke(practiceBreathing: PracticeBreathing): Either<PracticeBreathing, Playback> {
        // Right with the playback when present, otherwise Left with the unchanged state
        return practiceBreathing.playback?.right() ?: practiceBreathing.left()
    }
}
