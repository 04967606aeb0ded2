/*
 * Checks whether a SelectAudio has an audio option chosen.
 */
package com.solveren.activities.domain.start

import arrow.core.Either
import arrow.core.left
import arrow.core.right

import com.solveren.activities.domain.ToolActivityDefinition

object AudioOptionEither : (SelectAudio) -> Either<SelectAudio, ToolActivityDefinition.Option.Audio> {
  override fun invoke(value: SelectAudio) = when {
    // A set option goes right; when it is null, the unchanged SelectAudio goes left.
    value.audioOption != null -> value.audioOption!!.right()
    else -> value.left()
  }
}
