/*
 * Returns Right(previous) when a PracticeMeditation has a previous ScreenState, else Left carrying
 * the PracticeMeditation itself, so callers can return it unchanged.
 */
package com.solveren.activities.domain.start

import arrow.core.Either
import arrow.core.left
import arrow.core.right

object PreviousEitherGetter : (PracticeMeditation) -> Either<PracticeMeditation, ScreenState> {

    override fun invoke(practiceMeditation: PracticeMeditation): Either<PracticeMeditation, ScreenState> {
        return practiceMeditation.previous?.right() ?: practiceMeditation.left()
    }
}
