/*
 * Replaces playback through copy; passing null clears it, unlike PlaybackSetter, which takes only
 * a non-null Playback.
 */
package com.solveren.activities.domain.start

object NullablePlaybackSetter : (PracticeMeditation, Playback?) -> PracticeMeditation {

    override fun invoke(practiceMeditation: PracticeMeditation, playback: Playback?): PracticeMeditation {
        return practiceMeditation.copy(playback = playback)
    }
}
