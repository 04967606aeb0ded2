/*
 * Setter for playback taking a non-null Playback; to clear the field use
 * PracticeBreathingKt$nullablePlayback$2 instead.
 */
package com.solveren.activities.domain.start

object `PracticeBreathingKt$playback$2` : (PracticeBreathing, Playback) -> PracticeBreathing {
    override fun invoke(practiceBreathing: PracticeBreathing, value: Playback): PracticeBreathing {
        return practiceBreathing.copy(playback = value)
    }
}
