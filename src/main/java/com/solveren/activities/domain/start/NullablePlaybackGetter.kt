/*
 * Reads playback from a PracticeMeditation, giving null when none is set.
 */
package com.solveren.activities.domain.start

object NullablePlaybackGetter : (PracticeMeditation) -> Playback? {

    override fun invoke(practiceMeditation: PracticeMeditation): Playback? {
        return practiceMeditation.playback
    }
}
