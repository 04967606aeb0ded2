/*
 * Splits on playback: Right(playback) when it is set, otherwise Left holding the unchanged
 * PracticeMeditation, the shape a prism-style getOrModify needs.
 */
package com.solveren.activities.domain.start

import arrow.core.Either
import arrow.core.left
import arrow.core.right

object PlaybackEitherGetter : (PracticeMeditation) -> Either<PracticeMeditation, Playback> {

    override fun invoke(practiceMeditation: PracticeMeditation): Either<PracticeMeditation, Playback> {
        return practiceMeditation.playback?.right() ?: practiceMeditation.left()
    }
}
