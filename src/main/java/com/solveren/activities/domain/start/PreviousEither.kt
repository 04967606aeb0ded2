/*
 * Checks whether a SelectAudio records a previous ScreenState.
 */
package com.solveren.activities.domain.start

import arrow.core.Either
import arrow.core.left
import arrow.core.right

object PreviousEither : (SelectAudio) -> Either<SelectAudio, ScreenState> {
  override fun invoke(value: SelectAudio) = when {
    // That state goes right; otherwise the SelectAudio itself goes left.
    value.previous != null -> value.previous!!.right()
    else -> value.left()
  }
}
