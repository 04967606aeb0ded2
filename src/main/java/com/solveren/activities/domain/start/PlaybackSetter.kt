/*
 * Stores a non-null Playback through copy; NullablePlaybackSetter is the form that can clear it.
 */
package com.solveren.activities.domain.start

object PlaybackSetter : (PracticeMeditation, Playback) -> PracticeMeditation {

    override fun invoke(practiceMeditation: PracticeMeditation, value: Playback): PracticeMeditation {
        return practiceMeditation.copy(playback = value)
    }
}
