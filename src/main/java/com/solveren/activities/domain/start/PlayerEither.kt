/*
 * Checks whether a SelectAudio holds a player.
 */
package com.solveren.activities.domain.start

import androidx.media3.common.Player

import arrow.core.Either
import arrow.core.left
import arrow.core.right

object PlayerEither : (SelectAudio) -> Either<SelectAudio, Player> {
  override fun invoke(value: SelectAudio) = when {
    // The player goes right; when it is null, the unchanged SelectAudio goes left.
    value.player != null -> value.player!!.right()
    else -> value.left()
  }
}
