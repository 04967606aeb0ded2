package com.solveren.activities.domain.start

import arrow.core.Either
import arrow.core.left
import arrow.core.right

// Focuses a ScreenState on StartingActivity, leaving any other state on the left.
internal object StartingActivityEither : (ScreenState) -> Either<ScreenState, StartingActivity> {
    override fun invoke(screenState: ScreenState): Either<ScreenState, StartingActivity> {
        // The smart cast narrows the state to StartingActivity for the right side.
        return if (screenState is StartingActivity) {
            screenState.right()
        } else {
            // Other states come back unchanged, never converted or dropped.
            screenState.left()
        }
    }
}
