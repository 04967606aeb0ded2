/*
 * Setter that accepts null, so passing null clears playback on the state returned by copy.
 */
package com.solveren.activities.domain.start

object `PracticeBreathingKt$nullablePlayback$2` : (PracticeBreathing, Playback?) -> PracticeBreathing {
    override fun invoke(practiceBreathing: PracticeBreathing, playback: Playback?): PracticeBreathing {
        return practiceBreathing.copy(playback = playback)
    }
}
