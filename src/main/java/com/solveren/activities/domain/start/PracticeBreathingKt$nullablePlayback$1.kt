/*
 * Getter for the nullable playback field, returning null when no playback is set.
 */
package com.solveren.activities.domain.start

object `PracticeBreathingKtnullablePlayback1` : (PracticeBreathing) -> Playback? {
    override fun invoke(practiceBreathing: PracticeBreathing): Playback? {
        return practiceBreathing.playback
    }
}
