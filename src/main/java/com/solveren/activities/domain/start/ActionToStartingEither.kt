/*
 * Splits start actions in two: a starting-activity action goes right with its narrower type, and
 * any other action goes left unchanged.
 */
package com.solveren.activities.domain.start

import arrow.core.Either
import arrow.core.left
import arrow.core.right

object ActionToStartingEither : (StartActivityAction) -> Either<StartActivityAction, StartActivityAction.StartingActivityAction> {
    override fun invoke(action: StartActivityAction): Either<StartActivityAction, StartActivityAction.StartingActivityAction> {
        return if (action is StartActivityAction.StartingActivityAction)
            action.right()
        else
            action.left()
    }
}
